package com.quaverel.loudspeakerclear.weixinclean.wxcleanui;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts half of space on every side of each cell, so neighbours are space apart.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Odd spaces lose a pixel: space 9 gives 4 on every side, so neighbours sit 8 apart. The
        // outer edges of the list also get half a space.
        outRect.set(space / 2, space / 2, space / 2, space / 2);
    }
}
