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

public class ClearVoiceAdapter extends RecyclerView.Adapter<ClearVoiceAdapter.ViewHolder> implements View.OnClickListener {

    private List<ChildEntity> lists;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * A null list becomes an empty one, so getItemCount and binding never see null.
     */
    public ClearVoiceAdapter(List<ChildEntity> lists) {
        if (lists != null) {
            this.lists = lists;
        } else {
            this.lists = new ArrayList<>();
        }
    }

    public void del(int pos) {
        notifyItemRemoved(pos);//删除动画
        // Rebinding every row refreshes the position tags and captured positions, which all shift
        // after a removal. The caller must already have removed the item from the list.
        notifyItemRangeChanged(0, lists.size());//删除后重新排序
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clear_voice_child, parent, false);
        // One shared listener serves all rows; the row is identified by the view tag, not the
        // holder.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int pos) {
        // The position tag is what onClick hands to the listener, so it must be reset on every
        // bind; a recycled view would otherwise report its old row.
        holder.itemView.setTag(pos);
        File file = new File(lists.get(pos).getPath());
        holder.textViewName.setText(file.getName());
        // The size comes from the file on disk at bind time, and File.length returns 0 for a
        // missing file.
        holder.textViewSize.setText(AppUtils.byteToStringUnit(file.length()));
        holder.imageViewCheck.setSelected(lists.get(pos).isCheck());
        holder.imageViewCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The captured pos is the bind-time position, so this stays correct only while
                // rows are rebound after any insert or removal.
                if (lists.get(pos).isCheck()) {
                    holder.imageViewCheck.setSelected(false);
                    lists.get(pos).setCheck(false);
                } else {
                    holder.imageViewCheck.setSelected(true);
                    lists.get(pos).setCheck(true);
                }
                // Rebinds everything so views showing the same entity reflect the new check state.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return lists.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageViewCheck;
        TextView textViewSize, textViewName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageViewCheck = itemView.findViewById(R.id.imageViewCheck);
            textViewSize = itemView.findViewById(R.id.textViewSize);
            textViewName = itemView.findViewById(R.id.textViewName);
        }
    }

}
