/*
 * Holds a loanable, resizable sequence of LivelinessChangedStatus elements and supports deep
 * copying from another sequence. copy_from first grows capacity, then trims extra elements, then
 * copies entry by entry, keeping null entries null and creating elements where the destination has
 * none.
 */
package CyneVo;

@SuppressWarnings("unchecked")
public final class LivelinessChangedStatusSeq extends com.rti.dds.util.LoanableSequence
implements com.rti.dds.infrastructure.Copyable {

    public LivelinessChangedStatusSeq() {
        super(LivelinessChangedStatus.class);
    }

    public LivelinessChangedStatusSeq(int initialMaximum) {
        super(LivelinessChangedStatus.class, initialMaximum);
    }

    public LivelinessChangedStatusSeq(java.util.Collection c) {
        super(LivelinessChangedStatus.class, c);
    }

    @Override
    public Object copy_from(Object src_untyped) {

        com.rti.dds.util.Sequence src = 
        (com.rti.dds.util.Sequence) src_untyped;
        int srcLength = src.size();
        int dstLength = size();

        // Capacity is raised first so the appends below fit.
        if (getMaximum() < srcLength) {
            setMaximum(srcLength);
        }

        // Example: copying 2 elements into a 5-element sequence removes indices 2 to 4, leaving 2
        // entries to overwrite.
        if (srcLength < dstLength) {
            removeRange(srcLength, dstLength);
        }

        int i;
        // dstLength still holds the size from before trimming, but the i < srcLength test keeps
        // the loop inside the trimmed range.
        for (i = 0; i < dstLength && i < srcLength; ++i) {
            if (src.get(i) == null) {
                set(i, null);
                continue;
            }
            if (get(i) == null) {
                set(i, LivelinessChangedStatus.create());
            } 
            set( i, ( 
            (com.rti.dds.infrastructure.Copyable) get(i)
            ).copy_from(src.get(i)) );
        }

        // Appends the source entries beyond the old length; each is created, then replaced by the
        // result of copy_from.
        for (; i < srcLength; ++i) {
            if (src.get(i) == null) {
                add(null);
                continue;
            }
            add(LivelinessChangedStatus.create());         
            set( i, ( 
            (com.rti.dds.infrastructure.Copyable) get(i)
            ).copy_from(src.get(i)) );
        } 

        
        return this;
    }

    transient com.rti.dds.util.Sequence _loanedInfoSequence = null;



}
