/*
 * Lists the video files passed in the launching intent in a three-column grid, lets the user tick
 * items, and then deletes them or copies them to the gallery. Paths come from a WxCleanEntity
 * extra or, failing that, a RecentFileBean extra, and each becomes an unchecked ChildEntity in
 * lists. The methods share two pieces of state: lists, which the adapter shows, and tmp, which
 * getSelectFile refills with the unchecked entries on every call. After a deletion has run, back
 * reports the result code to the caller.
 */
package com.quaverel.loudspeakerclear.weixinclean.wxcleanui;

import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaverel.loudspeakerclear.MyApplication;
import com.quaverel.loudspeakerclear.R;
import com.quaverel.loudspeakerclear.utils.AppUtils;
import com.quaverel.loudspeakerclear.weixinclean.DialogUtils;
import com.quaverel.loudspeakerclear.weixinclean.wxcallback.WxCleanEntity;
import com.quaverel.loudspeakerclear.weixinclean.wxcleanui.adapter.ClearVideoAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ClearVideoActivity extends BaseActivity {
    private TextView textViewDelete;
    /**
     * Result code that back sets once a deletion has run, so the caller can tell whether anything
     * changed.
     */
    public static int video_code = 0x1;
    private ImageView allImage;
    private RecyclerView recyclerView;
    private ClearVideoAdapter adapter;
    /**
     * Backing list for the adapter; del replaces it with a copy of the entries that survived.
     */
    private List<ChildEntity> lists;
    private ImageView imageViewCheck;
    /**
     * Becomes true once a confirmed deletion has run and stays true, which decides whether back
     * sets video_code.
     */
    private boolean isLoad = false;
    /**
     * Side output of getSelectFile holding the entries that were not checked; del clones it after
     * confirmation.
     */
    private ArrayList<ChildEntity> tmp = new ArrayList<>();
    /**
     * Tracks which way the next select-all tap goes, starting at false so the first tap checks
     * everything.
     */
    private boolean isAll = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clear_video);
        recyclerView = findViewById(R.id.recyclerView);
        imageViewCheck = findViewById(R.id.imageViewCheck);
        textViewDelete = findViewById(R.id.textViewDelete);
        allImage = findViewById(R.id.imageViewCheck);
        findViewById(R.id.title_back).setOnClickListener(view -> back());
        findViewById(R.id.tvAllSelect).setOnClickListener(view -> selectAll());
        findViewById(R.id.imageViewCheck).setOnClickListener(view -> selectAll());
        textViewDelete.setOnClickListener(view -> del());
        findViewById(R.id.textViewSavePhoto).setOnClickListener(view -> saveToGallery());

        lists = new ArrayList<>();

        // The entity extra takes precedence; the item extra is read only when entity is absent,
        // and with neither the grid stays empty.
        WxCleanEntity entity = (WxCleanEntity) getIntent().getSerializableExtra("entity");
        if (entity == null) {
            RecentFileBean item = (RecentFileBean) getIntent().getSerializableExtra("item");
            try {
                if (item != null && item.getItems() != null) {
                    List<RecentFileItemBean> pathList = item.getItems();
                    for (int i = 0; i < pathList.size(); i++) {
                        ChildEntity info = new ChildEntity();
                        info.setCheck(false);
                        info.setPath(pathList.get(i).getFilePath());
                        lists.add(info);
                    }
                }
            } catch (Exception e) {
                // Any failure while reading the list leaves lists holding the entries added so
                // far, and the screen still opens.
                e.printStackTrace();
            }
        } else {
            try {
                if (entity.getFilePathList() != null) {
                    for (int i = 0; i < entity.getFilePathList().size(); i++) {
                        ChildEntity info = new ChildEntity();
                        info.setCheck(false);
                        // Each entry is read as a String, so a non-String entry throws, stops the
                        // loop and leaves only the items added before it.
                        info.setPath(entity.getFilePathList().get(i));
                        lists.add(info);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        adapter = new ClearVideoAdapter(lists);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        // Adds the spacing decoration, built with the value 20, around each grid cell.
        SpacesItemDecoration decoration = new SpacesItemDecoration(20);
        recyclerView.addItemDecoration(decoration);
        imageViewCheck.setSelected(false);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads the lists field at click time, so positions match the list that del
                // installed most recently.
                FileUtils.openFileByPath(ClearVideoActivity.this, lists.get(position).getPath());
            }
        });
    }

    /**
     * Splits list in one pass: checked paths go into the returned list and unchecked entries into
     * tmp. For example, with items A (checked), B and C, it returns [A's path] and leaves tmp as
     * [B, C].
     */
    public List<String> getSelectFile(List<ChildEntity> list) {
        tmp.clear();
        List<String> removePathList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ChildEntity info = list.get(i);
            if (info.isCheck()) {
                removePathList.add(info.getPath());
            } else {
                tmp.add(info);
            }
        }
        return removePathList;
    }

    /**
     * Copies each checked video to the gallery; because the try surrounds the whole loop, one
     * failing save skips the videos after it. It also refills tmp as a side effect of calling
     * getSelectFile.
     */
    private void saveToGallery() {
        final List<String> selectFile = getSelectFile(lists);
        try {
            for (String str : selectFile) {
                PhotoUtils.saveVideo2Gallery(this, new File(str).getPath());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects the checked paths first, then asks for confirmation with a dialog whose message
     * includes the count; with nothing checked, it shows a toast instead.
     */
    private void del() {
        final List<String> selectFile = getSelectFile(lists);
        if (selectFile.size() > 0) {
            DialogUtils.show(this, "您选择了" + selectFile.size() + "条视频，删除后无法找回！", new DialogUtils.Call() {
                @Override
                public void onDelete() {
                    try {
                        for (int i = 0; i < selectFile.size(); i++) {
                            AppUtils.delete(selectFile.get(i));
                        }
                        // Uses the tmp computed when del was called, so the grid keeps exactly the
                        // entries that were unchecked at that moment.
                        lists = (List<ChildEntity>) tmp.clone();
                        adapter.setData(lists);

                        // Asks the media scanner to look at the deleted paths again so the media
                        // store drops their entries.
                        MediaScannerConnection.scanFile(MyApplication.Companion.getInstance(), selectFile.toArray(new String[selectFile.size()]), null, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Set outside the try, so a deletion that throws part-way still makes back
                    // report video_code.
                    isLoad = true;
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            Toast.makeText(this, "您没有选择", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets every item to the opposite of the current isAll state and flips it; with three items,
     * the first tap checks all three and the second unchecks them.
     */
    private void selectAll() {
        if (isAll) {
            for (int i = 0; i < lists.size(); i++) {
                lists.get(i).setCheck(false);
            }
            imageViewCheck.setSelected(false);
        } else {
            for (int i = 0; i < lists.size(); i++) {
                lists.get(i).setCheck(true);
            }
            imageViewCheck.setSelected(true);
        }
        isAll = !isAll;
        adapter.setData(lists);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Sends the back key through back so that the result code is set before the activity
        // finishes, and consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                back();
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Without a deletion, finish runs with no result set, so the caller sees its default result.
     */
    private void back() {
        if (isLoad) {
            setResult(video_code);
        }
        finish();
    }
}
