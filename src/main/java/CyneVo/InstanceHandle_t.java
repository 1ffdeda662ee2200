package CyneVo;

/**
 *  The Instance Handle
 */
public class InstanceHandle_t implements com.rti.dds.infrastructure.Copyable, java.io.Serializable   {
    public RTIInstanceHandle userData =  (RTIInstanceHandle)RTIInstanceHandle.create();
    public InstanceHandle_t() {

    }
    public InstanceHandle_t (InstanceHandle_t other) {

        this();
        copy_from(other);
    }
    public static Object create() {

        InstanceHandle_t self;
        self = new  InstanceHandle_t();
        self.clear();
        return self;

    }
    public void clear() {

        if (userData != null) {
            userData.clear();
        }
    }
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        InstanceHandle_t otherObj = (InstanceHandle_t)o;

        if(!userData.equals(otherObj.userData)) {
            return false;
        }
        return true;
    }
    public int hashCode() {

        int __result = 0;
        __result += userData.hashCode();
        return __result;
    }
    /**
     * This is the implementation of the <code>Copyable</code> interface.
     * This method will perform a deep copy of <code>src</code>
     * 
     * @param src The Object which contains the data to be copied.
     * @return Returns <code>this</code>.
     * @exception NullPointerException If <code>src</code> is null.
     * @exception ClassCastException If <code>src</code> is not the 
     * same type as <code>this</code>.
     * @see com.rti.dds.infrastructure.Copyable#copy_from(java.lang.Object)
     */
    public Object copy_from(Object src) {

        InstanceHandle_t typedSrc = (InstanceHandle_t) src;
        InstanceHandle_t typedDst = this;

        typedDst.userData = 
        (RTIInstanceHandle)typedDst.userData.copy_from(typedSrc.userData);

        return this;
    }
    public String toString() {
        return toString("", 0);
    }
    public String toString(String desc, int indent) {

        StringBuffer strBuffer = new StringBuffer();

        if (desc != null) {
            com.rti.dds.cdr.CdrHelper.printIndent(strBuffer, indent);            
            strBuffer.append(desc).append(":\n");
        }

            
        strBuffer.append(userData.toString("userData ", indent+1));
            

        return strBuffer.toString();
    }

}
