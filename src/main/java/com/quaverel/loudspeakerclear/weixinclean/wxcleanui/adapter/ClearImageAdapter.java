package com.quaverel.loudspeakerclear.weixinclean.wxcleanui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaverel.loudspeakerclear.R;
import com.quaverel.loudspeakerclear.weixinclean.wxcleanui.ChildEntity;
import com.quaverel.loudspeakerclear.weixinclean.wxcleanui.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Image cells loaded with Glide, with a check toggled on imageViewCheck.
 */
public class ClearImageAdapter extends RecyclerView.Adapter<ClearImageAdapter.ViewHolder> implements View.OnClickListener {

    private List<ChildEntity> lists;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ClearImageAdapter(List<ChildEntity> lists) {
        if (lists != null) {
            this.lists = lists;
        } else {
            this.lists = new ArrayList<>();
        }
    }

    public void setData(List<ChildEntity> list) {
        if (list != null) {
            lists = list;
        } else {
            lists = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clear_image_child, parent, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int pos) {
        holder.itemView.setTag(pos);
        Glide.with(holder.imageView).load(lists.get(pos).getPath()).centerCrop().into(holder.imageView);
        holder.imageViewCheck.setSelected(lists.get(pos).isCheck());
        holder.imageViewCheck.setOnClickListener(v -> {
            lists.get(pos).setCheck(!lists.get(pos).isCheck());
            holder.imageViewCheck.setSelected(lists.get(pos).isCheck());
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView, imageViewCheck;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            imageViewCheck = itemView.findViewById(R.id.imageViewCheck);
        }
    }
}
