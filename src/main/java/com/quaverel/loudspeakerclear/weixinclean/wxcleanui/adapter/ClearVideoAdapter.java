package com.quaverel.loudspeakerclear.weixinclean.wxcleanui.adapter;

import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quaverel.loudspeakerclear.R;
import com.quaverel.loudspeakerclear.weixinclean.wxcleanui.ChildEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Video cells: a Glide thumbnail and the video's length, with a check toggled on imageViewCheck.
 */
public class ClearVideoAdapter extends ChildEntityAdapter {

    // Every check toggle and deletion rebinds the rows, so each video's length is read only once.
    private final Map<String, Long> durations = new HashMap<>();

    public ClearVideoAdapter(List<ChildEntity> lists) {
        super(lists, R.layout.item_clear_video_child);
    }

    @Override
    void bind(View itemView, String path) {
        ImageView imageView = itemView.findViewById(R.id.imageView);
        Glide.with(imageView).load(path).centerCrop().into(imageView);
        Long ms = durations.get(path);
        if (ms == null) {
            // A failed read is stored as 0 as well, so an unreadable video is not read again and
            // shows 00:00.
            ms = durationMs(path);
            durations.put(path, ms);
        }
        // Minutes are not capped at 59: 3723000 ms gives 3723 s and shows 62:03.
        long seconds = ms / 1000;
        ((TextView) itemView.findViewById(R.id.textViewLength)).setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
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
                // Releasing in finally frees the retriever on every path; a failure while
                // releasing is ignored so the length is still returned.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
