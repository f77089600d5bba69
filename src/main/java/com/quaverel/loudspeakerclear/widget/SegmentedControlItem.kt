package com.quaverel.loudspeakerclear.widget

/**
 * One segment of a SegmentedControlView; name is the label shown on it.
 */
class SegmentedControlItem(val name: String)
