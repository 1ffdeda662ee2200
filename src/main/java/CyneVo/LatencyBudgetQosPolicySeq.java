package CyneVo;

import com.rti.dds.infrastructure.Copyable;
import com.rti.dds.util.LoanableSequence;
import com.rti.dds.util.Sequence;

import java.util.Collection;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class LatencyBudgetQosPolicySeq extends
		LoanableSequence implements Copyable {

	/**
	 * Create a LatencyBudgetQosPolicySeq whose maximum is unbounded and whose initial length is zero.
	 */
	public LatencyBudgetQosPolicySeq() {

		super(LatencyBudgetQosPolicy.class);
	}

	/**
	 * Create a LatencyBudgetQosPolicySeq whose maximum is set to the argument given, and whose initial length is zero.
	 * @param maximum The initial maximum of this sequence.
	 */
	public LatencyBudgetQosPolicySeq(final int maximum) {

		super(LatencyBudgetQosPolicy.class, maximum);
	}

	/**
	 * Create a LatencyBudgetQosPolicySeq by explicitly initializing all values of the its elements.
	 * @param initialValues The initial values.
	 */
	public LatencyBudgetQosPolicySeq(final Collection initialValues) {

		super(LatencyBudgetQosPolicy.class, initialValues);
	}

	@Override
	public Object copy_from(Object src) {
		
		final Sequence otherSequence = (Sequence) src;
		final int otherLength = otherSequence.size();
		final int thisLength = this.size();
		
		if (getMaximum() < otherLength) {
			setMaximum(otherLength);
		}
		
		if (otherLength < thisLength) {
			removeRange(otherLength, thisLength);
		}
		
		for (int i = 0; i < thisLength && i < otherLength; ++i) {

			if (otherSequence.get(i) == null) {

				this.set(i, null);
			}
			else {

				if (this.get(i) == null) {
					this.set(i, LatencyBudgetQosPolicy.create());
				}

				this.set(i, ((Copyable) this.get(i)).copy_from(otherSequence.get(i)));
			}
		}
		
		for (int i = thisLength; i < otherLength; ++i) {
			
			if (otherSequence.get(i) == null) {

				this.add(null);
			}
			else {

				this.add(LatencyBudgetQosPolicy.create());
				this.set(i, ((Copyable) this.get(i)).copy_from(otherSequence.get(i)));
			}
		}
		
		return this;
	}

	transient Sequence _loanedInfoSequence = null;
}
