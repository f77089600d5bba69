/*
 * Binds file rows over the shared check-list adapter. Each row gets a fixed file icon plus the
 * name and size read from its path.
 */
package com.quaverel.loudspeakerclear.weixinclean.wxcleanui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaverel.loudspeakerclear.R;
import com.quaverel.loudspeakerclear.utils.AppUtils;
import com.quaverel.loudspeakerclear.weixinclean.wxcleanui.ChildEntity;

import java.io.File;
import java.util.List;

/**
 * File rows: icon, name and size, with a check toggled on imageViewCheck.
 */
public class ClearFileAdapter extends ChildEntityAdapter {

    public ClearFileAdapter(List<ChildEntity> lists) {
        super(lists, R.layout.item_clear_file_child);
    }

    @Override
    void bind(View itemView, String path) {
        // File only wraps the path, so a missing file still binds, with length 0 shown as its
        // size.
        File file = new File(path);
        ((ImageView) itemView.findViewById(R.id.iamgeViewLogo)).setImageResource(R.mipmap.wx_def_fileicon);
        ((TextView) itemView.findViewById(R.id.textViewName)).setText(file.getName());
        ((TextView) itemView.findViewById(R.id.textViewSize)).setText(AppUtils.byteToStringUnit(file.length()));
    }
}
