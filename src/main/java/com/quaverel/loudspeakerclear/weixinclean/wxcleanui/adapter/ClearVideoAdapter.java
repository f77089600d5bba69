package com.quaverel.loudspeakerclear.weixinclean.wxcleanui.adapter;

import android.media.MediaMetadataRetriever;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaverel.loudspeakerclear.R;
import com.quaverel.loudspeakerclear.weixinclean.wxcleanui.ChildEntity;
import com.quaverel.loudspeakerclear.weixinclean.wxcleanui.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Video cells: a Glide thumbnail and the video's length, with a check toggled on imageViewCheck.
 */
public class ClearVideoAdapter extends RecyclerView.Adapter<ClearVideoAdapter.ViewHolder> implements View.OnClickListener {

    private List<ChildEntity> lists;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ClearVideoAdapter(List<ChildEntity> lists) {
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clear_video_child, parent, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int pos) {
        holder.itemView.setTag(pos);
        String path = lists.get(pos).getPath();
        Glide.with(holder.imageView).load(path).centerCrop().into(holder.imageView);
        long seconds = durationMs(path) / 1000;
        holder.textViewLength.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
        holder.imageViewCheck.setSelected(lists.get(pos).isCheck());
        holder.imageViewCheck.setOnClickListener(v -> {
            lists.get(pos).setCheck(!lists.get(pos).isCheck());
            holder.imageViewCheck.setSelected(lists.get(pos).isCheck());
            notifyDataSetChanged();
        });
    }

    /**
     * The video's length in milliseconds, 0 when it cannot be read.
     */
    private static long durationMs(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView, imageViewCheck;
        TextView textViewLength;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            imageViewCheck = itemView.findViewById(R.id.imageViewCheck);
            textViewLength = itemView.findViewById(R.id.textViewLength);
        }
    }
}
