package com.quaverel.loudspeakerclear.mobleclean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.quaverel.loudspeakerclear.databinding.ItemJunkChildBinding;
import com.quaverel.loudspeakerclear.databinding.ItemJunkTypeBinding;
import com.quaverel.loudspeakerclear.mobleclean.entity.JunkGroup;
import com.quaverel.loudspeakerclear.mobleclean.entity.JunkInfo;
import com.quaverel.loudspeakerclear.mobleclean.scannerback.MultiItemEntity;
import com.quaverel.loudspeakerclear.mobleclean.utils.IconPreview;
import com.quaverel.loudspeakerclear.utils.AppUtils;

import java.util.List;

/**
 * Junk groups with their items. The context must be the StorageContact.View, which expands and
 * collapses a group when its row is tapped.
 */
public class StorageExpandAdapter extends BaseExpandableListAdapter {

    private final Context mContext;
    private final List<MultiItemEntity> mData;

    public StorageExpandAdapter(Context context, List<MultiItemEntity> data) {
        mContext = context;
        mData = data;
    }

    public List<MultiItemEntity> getData() {
        return mData;
    }

    public void showItemDialog() {
        for (MultiItemEntity row : mData) {
            ((JunkGroup) row).setLoading(true);
        }
        notifyDataSetChanged();
    }

    public void dismissItemDialog(int groupPosition) {
        getGroup(groupPosition).setLoading(false);
        notifyDataSetChanged();
    }

    public void setData(JunkGroup junkGroup) {
        mData.set(junkGroup.getType(), junkGroup);
        notifyDataSetChanged();
    }

    public void setItemTotalSize(int groupPosition, String totalSize) {
        getGroup(groupPosition).setTotalSize(totalSize);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return mData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return getGroup(groupPosition).getChildren().size();
    }

    @Override
    public JunkGroup getGroup(int groupPosition) {
        return (JunkGroup) mData.get(groupPosition);
    }

    @Override
    public JunkInfo getChild(int groupPosition, int childPosition) {
        return getGroup(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ItemJunkTypeBinding binding = convertView == null
                ? ItemJunkTypeBinding.inflate(LayoutInflater.from(mContext), parent, false)
                : ItemJunkTypeBinding.bind(convertView);
        JunkGroup group = getGroup(groupPosition);
        binding.ivIcon.setImageResource(group.getIcon());
        binding.tvTitle.setText(group.getName());
        binding.tvTotalSize.setText(group.getTotalSize());
        binding.pbJunk.setVisibility(group.isLoading() ? View.VISIBLE : View.GONE);
        binding.cbJunk.setChecked(group.isChecked());
        binding.cbJunk.setOnClickListener(view -> {
            group.setChecked(binding.cbJunk.isChecked());
            for (JunkInfo info : group.getChildren()) {
                info.setChecked(group.isChecked());
            }
            notifyDataSetChanged();
        });
        binding.getRoot().setOnClickListener(view ->
                ((StorageContact.View) mContext).groupClick(isExpanded, groupPosition));
        return binding.getRoot();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ItemJunkChildBinding binding = convertView == null
                ? ItemJunkChildBinding.inflate(LayoutInflater.from(mContext), parent, false)
                : ItemJunkChildBinding.bind(convertView);
        JunkInfo info = getChild(groupPosition, childPosition);
        binding.ivIcon.setImageDrawable(IconPreview.getInstance().getIcon(info));
        binding.tvTitle.setText(info.getName());
        binding.tvTotalSize.setText(AppUtils.byteToStringUnit(info.getSize()));
        binding.cbJunk.setChecked(info.isChecked());
        binding.cbJunk.setOnClickListener(view -> info.setChecked(binding.cbJunk.isChecked()));
        return binding.getRoot();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
