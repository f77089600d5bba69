/*
 * A FrameLayout with no behaviour of its own; the two-argument constructor lets layout XML inflate
 * it.
 */
package com.quaverel.loudspeakerclear.weixinclean.wxcleanui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Root of the item_apk row.
 */
public class SwipeItemLayout extends FrameLayout {
    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
