/*
 * Stand-in for the DDS middleware's Java API (com.rti.dds), which cannot be
 * had here: only the members that this project calls, written from its callers.
 */
package com.rti.dds.util;

import java.util.ArrayList;
import java.util.Collection;

/** A growable list of elements of one class that holds at most its maximum. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class LoanableSequence extends ArrayList implements Sequence {

    private static final long serialVersionUID = 1L;

    private final Class elementType;
    private int maximum;

    protected LoanableSequence(Class elementType) {
        this(elementType, Integer.MAX_VALUE);
    }

    protected LoanableSequence(Class elementType, int maximum) {
        this.elementType = elementType;
        setMaximum(maximum);
    }

    protected LoanableSequence(Class elementType, Collection initialValues) {
        this(elementType, initialValues.size());
        addAll(initialValues);
    }

    @Override
    public int getMaximum() {
        return maximum;
    }

    /** Refuses a maximum below the current length. */
    @Override
    public void setMaximum(int maximum) {
        if (maximum < size()) {
            throw new IllegalArgumentException("maximum " + maximum + " below length " + size());
        }
        this.maximum = maximum;
    }

    @Override
    public boolean add(Object element) {
        if (size() >= maximum) {
            throw new IndexOutOfBoundsException("sequence is at its maximum of " + maximum);
        }
        return super.add(element);
    }
}
