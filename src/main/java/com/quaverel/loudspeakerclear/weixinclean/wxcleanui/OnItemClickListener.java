/*
 * Callback receiving the clicked item's view and its adapter position.
 */
package com.quaverel.loudspeakerclear.weixinclean.wxcleanui;

import android.view.View;

public interface OnItemClickListener {
    public abstract void onItemClick(View view, int pos);
}
