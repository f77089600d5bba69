/*
 * Shows each voice file as a row with its file name and a readable size, using the shared
 * child-entity adapter with the voice row layout.
 */
package com.quaverel.loudspeakerclear.weixinclean.wxcleanui.adapter;

import android.view.View;
import android.widget.TextView;

import com.quaverel.loudspeakerclear.R;
import com.quaverel.loudspeakerclear.utils.AppUtils;
import com.quaverel.loudspeakerclear.weixinclean.wxcleanui.ChildEntity;

import java.io.File;
import java.util.List;

/**
 * Voice rows: name and size, with a check toggled on imageViewCheck.
 */
public class ClearVoiceAdapter extends ChildEntityAdapter {

    public ClearVoiceAdapter(List<ChildEntity> lists) {
        super(lists, R.layout.item_clear_voice_child);
    }

    /**
     * Only signals the removal; the entry must already be gone from the list so that getItemCount
     * returns the new size.
     */
    public void del(int pos) {
        notifyItemRemoved(pos);//删除动画
        notifyItemRangeChanged(0, getItemCount());//删除后重新排序
    }

    @Override
    void bind(View itemView, String path) {
        // File.length() returns 0 for a missing file, so such a row shows a zero size.
        File file = new File(path);
        ((TextView) itemView.findViewById(R.id.textViewName)).setText(file.getName());
        ((TextView) itemView.findViewById(R.id.textViewSize)).setText(AppUtils.byteToStringUnit(file.length()));
    }
}
