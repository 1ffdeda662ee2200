package CyneVo;

import com.rti.dds.infrastructure.Copyable;
import com.rti.dds.util.LoanableSequence;
import com.rti.dds.util.Sequence;

import java.util.Collection;

@SuppressWarnings({"unchecked","rawtypes"})
public final class LifespanQosPolicySeq extends LoanableSequence implements Copyable {

    /**
     * Create a LifespanQosPolicySeq whose maximum is unbounded and whose initial length is zero.
     */
    public LifespanQosPolicySeq() {
        super(LifespanQosPolicy.class);
    }
    
    /**
     * Create a LifespanQosPolicySeq whose maximum is set to the argument given, and whose initial length is zero.
     * @param maximum The initial maximum of this sequence.
     */
    public LifespanQosPolicySeq(final int maximum) {
        super(LifespanQosPolicy.class, maximum);
    }
    
    /**
     * Create a LifespanQosPolicySeq by explicitly initializing all values of the its elements.
     * @param initialValues The initial values.
     */
    public LifespanQosPolicySeq(final Collection initialValues) {
        super(LifespanQosPolicy.class, initialValues);
    }
    
    @Override
    public Object copy_from(Object src) {
        Sequence otherSequence = (Sequence) src;
        int otherLength = otherSequence.size();
        int thisLength = size();

        if (getMaximum() < otherLength) {
            setMaximum(otherLength);
        }

        if (otherLength < thisLength) {
            removeRange(otherLength, thisLength);
        }

        for (int idx = 0; idx < thisLength && idx < otherLength; ++idx) {
            if (otherSequence.get(idx) == null) {
                this.set(idx, null);
            } else {
                if (this.get(idx) == null) {
                    this.set(idx, LifespanQosPolicy.create());
                }
                this.set(idx, ((Copyable) this.get(idx)).copy_from(otherSequence.get(idx)));
            }
        }

        for (int idx = thisLength; idx < otherLength; ++idx) {
            if (otherSequence.get(idx) == null) {
                this.add(null);
            } else {
                this.add(LifespanQosPolicy.create());
                this.set(idx, ((Copyable) this.get(idx)).copy_from(otherSequence.get(idx)));
            }
        }

        return this;
    }

    transient Sequence _loanedInfoSequence = null;
}
