/*
 * A shared RecyclerView adapter for check lists: each subclass passes its row layout to the
 * constructor and fills each row in bind. Rows are inflated from that layout. A tap on a row goes
 * through this adapter's onClick, which reads the position stored in the row's tag and hands it to
 * the listener. A tap on imageViewCheck flips the entity's check flag in the shared list, then
 * redraws every row, so any view that shows the flag stays in step.
 */
package com.quaverel.loudspeakerclear.weixinclean.wxcleanui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaverel.loudspeakerclear.R;
import com.quaverel.loudspeakerclear.weixinclean.wxcleanui.ChildEntity;
import com.quaverel.loudspeakerclear.weixinclean.wxcleanui.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * What the video, image, file and voice lists share: the list, the item click
 * listener and the check toggled on imageViewCheck. Subclasses name their cell and fill it.
 */
public abstract class ChildEntityAdapter extends RecyclerView.Adapter<ChildEntityAdapter.ViewHolder> implements View.OnClickListener {

    private final int layoutId;
    private List<ChildEntity> lists;
    private OnItemClickListener onItemClickListener;

    ChildEntityAdapter(List<ChildEntity> lists, int layoutId) {
        this.layoutId = layoutId;
        // A null list becomes an empty one, so getItemCount and bind never see null.
        this.lists = lists != null ? lists : new ArrayList<>();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setData(List<ChildEntity> list) {
        lists = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            // The tag is the position set in onBindViewHolder, so the listener gets the row's
            // index in lists.
            onItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        // This one adapter listens for every row, and the tag tells the rows apart.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int pos) {
        holder.itemView.setTag(pos);
        bind(holder.itemView, lists.get(pos).getPath());
        holder.imageViewCheck.setSelected(lists.get(pos).isCheck());
        // Flips the flag in the list itself, so it survives rebinding, then rebinds all rows.
        holder.imageViewCheck.setOnClickListener(v -> {
            lists.get(pos).setCheck(!lists.get(pos).isCheck());
            holder.imageViewCheck.setSelected(lists.get(pos).isCheck());
            notifyDataSetChanged();
        });
    }

    /**
     * Fills the cell for the file at path.
     */
    abstract void bind(View itemView, String path);

    @Override
    public int getItemCount() {
        return lists.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageViewCheck;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Every row layout must hold a view with this id, because onBindViewHolder uses it
            // without a null check.
            imageViewCheck = itemView.findViewById(R.id.imageViewCheck);
        }
    }
}
