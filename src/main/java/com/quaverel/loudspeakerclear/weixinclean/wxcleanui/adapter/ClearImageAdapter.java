/*
 * Binds image cells over the shared check-list adapter, loading each path into the cell's image
 * view.
 */
package com.quaverel.loudspeakerclear.weixinclean.wxcleanui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quaverel.loudspeakerclear.R;
import com.quaverel.loudspeakerclear.weixinclean.wxcleanui.ChildEntity;

import java.util.List;

/**
 * Image cells loaded with Glide, with a check toggled on imageViewCheck.
 */
public class ClearImageAdapter extends ChildEntityAdapter {

    public ClearImageAdapter(List<ChildEntity> lists) {
        super(lists, R.layout.item_clear_image_child);
    }

    @Override
    void bind(View itemView, String path) {
        ImageView imageView = itemView.findViewById(R.id.imageView);
        // Glide loads the file asynchronously and centre-crops it to fill the cell. Binding the
        // same view again replaces the earlier request.
        Glide.with(imageView).load(path).centerCrop().into(imageView);
    }
}
