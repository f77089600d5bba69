/*
 * Shows image files in a three-column grid and lets the user preview, check, delete, or copy them
 * to the gallery. The paths come from either a WxCleanEntity ("entity" extra) or a RecentFileBean
 * ("item" extra). Each path becomes an unchecked ChildEntity in lists, which ClearImageAdapter
 * renders. getSelectFile returns the checked paths and leaves the unchecked entries in tmp. del
 * deletes the checked files, makes tmp the new list, and rescans the removed paths. A confirmed
 * delete sets isLoad, so back() returns imagecode as the result code. Tapping an item opens
 * DisplayImageActivity with that item's path.
 */
package com.quaverel.loudspeakerclear.weixinclean.wxcleanui;

import android.content.Intent;
import android.graphics.BitmapFactory;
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
import com.quaverel.loudspeakerclear.weixinclean.wxcleanui.adapter.ClearImageAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ClearImageActivity extends BaseActivity {
    /**
     * Result code passed to setResult in back() once a delete has been confirmed.
     */
    public static int imagecode = 2;

    private List<ChildEntity> lists;
    private RecyclerView recyclerView;
    private ClearImageAdapter adapter;
    private ImageView imageViewCheck;
    private TextView textViewDelete;

    private ImageView allImage;

    /**
     * Holds the unchecked entries from the latest getSelectFile call; it becomes the new list
     * after a delete.
     */
    private ArrayList<ChildEntity> tmp = new ArrayList<ChildEntity>();

    /**
     * True when the last selectAll call checked every item, so the next call clears them all.
     */
    private boolean isAll = false;
    /**
     * Set after a confirmed delete so back() reports a result.
     */
    private boolean isLoad = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clear_image);

        recyclerView = findViewById(R.id.recyclerView);
        imageViewCheck = findViewById(R.id.imageViewCheck);
        textViewDelete = findViewById(R.id.textViewDelete);

        allImage = findViewById(R.id.imageViewCheck);
        findViewById(R.id.title_back).setOnClickListener(v -> back());
        findViewById(R.id.tvAllSelect).setOnClickListener(v -> selectAll());
        findViewById(R.id.imageViewCheck).setOnClickListener(v -> selectAll());
        textViewDelete.setOnClickListener(v -> del());
        findViewById(R.id.textViewSavePhoto).setOnClickListener(v -> saveToGallery());
        
        
        lists = new ArrayList<>();

        WxCleanEntity entity = (WxCleanEntity) getIntent().getSerializableExtra("entity");

        // The "entity" extra takes priority; the recent-file bean is read only when it is absent.
        if (entity == null) {
            RecentFileBean recentFileBean = (RecentFileBean) getIntent().getSerializableExtra("item");
            try {
                // No bean, or a bean without items, leaves lists empty, so the grid shows nothing.
                if (recentFileBean == null || recentFileBean.getItems() == null) {

                } else {
                    List<RecentFileItemBean> items = recentFileBean.getItems();
                    for (int i = 0; i < items.size(); i++) {
                        ChildEntity c = new ChildEntity();
                        c.setCheck(false);
                        c.setPath(items.get(i).getFilePath());
                        lists.add(c);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                // A null path list leaves lists empty.
                if (entity == null || entity.getFilePathList() == null) {

                } else {
                    for (int i = 0; i < entity.getFilePathList().size(); i++) {
                        ChildEntity c = new ChildEntity();
                        c.setCheck(false);
                        c.setPath(entity.getFilePathList().get(i));
                        lists.add(c);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        adapter = new ClearImageAdapter(lists);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpacesItemDecoration(20));

        imageViewCheck.setSelected(false);

        // Reads the lists field at click time, so after a delete the position indexes the
        // reassigned list the adapter now shows.
        adapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(ClearImageActivity.this,
                        DisplayImageActivity.class);
                intent.putExtra("path", lists.get(position).getPath());
                startActivity(intent);
            }
        });
    }

    /**
     * 获取选择的文件
     *
     */
    public List<String> getSelectFile(List<ChildEntity> lists) {
        // Clearing first limits tmp to this call. For six entries with the last two checked, two
        // paths are returned and tmp holds the first four in their order.
        tmp.clear();
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            ChildEntity entity = lists.get(i);
            if (entity.isCheck()) {
                paths.add(entity.getPath());
            } else {
                tmp.add(entity);
            }
        }
        return paths;
    }

    private void saveToGallery() {
        List<String> s = getSelectFile(lists);
        try {
            for (String path : s) {
                File file = new File(path);
                // Each file is decoded to a bitmap and saved under its own file name. An exception
                // stops the remaining saves, and the selection is left unchanged, so a delete
                // afterwards still sees the same checks.
                PhotoUtils.saveBmp2Gallery(ClearImageActivity.this, BitmapFactory.decodeFile(file.getPath()), file.getName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void del() {
        List<String> paths = getSelectFile(lists);
        // The confirmation message includes the number of checked images; with none checked, only
        // a toast appears.
        if (paths.size() > 0) {
            DialogUtils.show(ClearImageActivity.this, "您选择了" + paths.size()
                    + "张照片，删除后无法找回！", new DialogUtils.Call() {

                @Override
                public void onDelete() {

                    try {
                        for (int i = 0; i < paths.size(); i++) {
                            AppUtils.delete(paths.get(i));
                        }
                        // tmp still holds the unchecked entries from the getSelectFile call above.
                        // Cloning gives a separate list, so a later getSelectFile (from del or
                        // saveToGallery) that clears tmp does not empty what the adapter shows.
                        lists = (List<ChildEntity>) tmp.clone();
                        adapter.setData(lists);
                        // Rescans the removed paths so the media store is updated for them. This
                        // runs only if every delete above returned without throwing.
                        MediaScannerConnection.scanFile(MyApplication.Companion.getInstance(), paths.toArray(new String[paths.size()]), null, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Set even if a delete threw, so back() still returns the result code.
                    isLoad = true;
                }

                @Override
                public void onCancel() {

                }
            });

        } else {
            Toast.makeText(ClearImageActivity.this, "您没有选择", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    private void selectAll() {
        // Toggles between two states: if the last call checked everything, this clears every
        // check; otherwise it checks all. The check icon shows the new state.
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
        // Handles back on key release through back() so the result code is set before the activity
        // finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            back();
            return true;
        }

        return super.onKeyUp(keyCode, event);
    }

    private void back() {

        // Without a confirmed delete no result is set, so the caller receives the Activity
        // default, RESULT_CANCELED.
        if (isLoad) {
            // 通过此方法进行处理返回结果
            setResult(imagecode);
        }
        finish();
    }
}
