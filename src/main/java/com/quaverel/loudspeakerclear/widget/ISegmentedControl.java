/*
 * Gives a segmented control its item count and, for each position, its item and name.
 */
package com.quaverel.loudspeakerclear.widget;

public interface ISegmentedControl {

    SegmentedControlItem getItem(int position);

    String getName(int position);

    int getCount();
}
