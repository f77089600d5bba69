package com.quaverel.loudspeakerclear.weixinclean.wxcleanui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaverel.loudspeakerclear.R;
import com.quaverel.loudspeakerclear.utils.AppUtils;
import com.quaverel.loudspeakerclear.weixinclean.wxcleanui.ChildEntity;
import com.quaverel.loudspeakerclear.weixinclean.wxcleanui.OnItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * File rows: icon, name and size, with a check toggled on imageViewCheck.
 */
public class ClearFileAdapter extends RecyclerView.Adapter<ClearFileAdapter.ViewHolder> implements View.OnClickListener {

    private List<ChildEntity> lists;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ClearFileAdapter(List<ChildEntity> lists) {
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clear_file_child, parent, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int pos) {
        holder.itemView.setTag(pos);
        File file = new File(lists.get(pos).getPath());
        holder.iamgeViewLogo.setImageResource(R.mipmap.wx_def_fileicon);
        holder.textViewName.setText(file.getName());
        holder.textViewSize.setText(AppUtils.byteToStringUnit(file.length()));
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
        ImageView iamgeViewLogo, imageViewCheck;
        TextView textViewSize, textViewName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iamgeViewLogo = itemView.findViewById(R.id.iamgeViewLogo);
            imageViewCheck = itemView.findViewById(R.id.imageViewCheck);
            textViewSize = itemView.findViewById(R.id.textViewSize);
            textViewName = itemView.findViewById(R.id.textViewName);
        }
    }
}
