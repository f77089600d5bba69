/*
 * Lists files one per row, taken from either a WxCleanEntity ("entity" extra) or a RecentFileBean
 * ("item" extra), and lets the user check and delete them. Each path is wrapped in an unchecked
 * ChildEntity in lists, which ClearFileAdapter renders. getSelectFile returns the checked paths
 * and leaves the unchecked entries in tmp. del deletes the checked files, makes tmp the new list,
 * and asks the media scanner to rescan the removed paths. A confirmed delete sets isLoad, so
 * back() returns file_code as the result code.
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
import com.quaverel.loudspeakerclear.weixinclean.wxcleanui.adapter.ClearFileAdapter;

import java.util.ArrayList;
import java.util.List;

public class ClearFileActivity extends BaseActivity {
    /**
     * Result code passed to setResult in back() once a delete has been confirmed.
     */
    public static int file_code = 4;

    private List<ChildEntity> lists;
    private RecyclerView recyclerView;
    private ClearFileAdapter adapter;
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
        setContentView(R.layout.activity_clear_file);

        recyclerView = findViewById(R.id.recyclerView);
        imageViewCheck = findViewById(R.id.imageViewCheck);
        textViewDelete = findViewById(R.id.textViewDelete);

        allImage = findViewById(R.id.imageViewCheck);
        findViewById(R.id.title_back).setOnClickListener(v -> back());
        findViewById(R.id.tvAllSelect).setOnClickListener(v -> selectAll());
        findViewById(R.id.imageViewCheck).setOnClickListener(v -> selectAll());
        textViewDelete.setOnClickListener(v -> del());

        lists = new ArrayList<>();

        WxCleanEntity entity = (WxCleanEntity) getIntent().getSerializableExtra("entity");

        // The "entity" extra takes priority; the recent-file bean is read only when it is absent.
        if (entity == null) {
            RecentFileBean recentFileBean = (RecentFileBean) getIntent().getSerializableExtra("item");
            try {
                // No bean, or a bean without items, leaves lists empty.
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
        adapter = new ClearFileAdapter(lists);
        // One column, so each file takes a full row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpacesItemDecoration(20));
        imageViewCheck.setSelected(false);

    }

    /**
     * 获取选择的文件
     */
    public List<String> getSelectFile(List<ChildEntity> list) {
        // Clearing first limits tmp to this call. For four entries with only the second checked,
        // one path is returned and tmp holds the other three in their order.
        tmp.clear();
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ChildEntity d = list.get(i);
            if (d.isCheck()) {
                paths.add(d.getPath());
            } else {
                tmp.add(d);
            }
        }
        return paths;
    }

    private void del() {
        List<String> selectFile = getSelectFile(lists);
        // The confirmation message includes the number of checked files; with none checked, only a
        // toast appears.
        if (selectFile.size() > 0) {
            DialogUtils.show(ClearFileActivity.this, "您选择了" + selectFile.size()
                    + "个文件，删除后无法找回！", new DialogUtils.Call() {

                @Override
                public void onDelete() {

                    try {
                        for (int i = 0; i < selectFile.size(); i++) {
                            AppUtils.delete(selectFile.get(i));
                        }
                        // tmp still holds the unchecked entries from the getSelectFile call above.
                        // Cloning gives a separate list, so a later getSelectFile that clears tmp
                        // does not empty what the adapter shows.
                        lists = (List<ChildEntity>) tmp.clone();
                        adapter.setData(lists);
                        // Rescans the removed paths so the media store is updated for them. This
                        // runs only if every delete above returned without throwing.
                        MediaScannerConnection.scanFile(MyApplication.Companion.getInstance() , selectFile.toArray(new String[selectFile.size()]) , null , null);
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
            Toast.makeText(ClearFileActivity.this, "您没有选择", Toast.LENGTH_SHORT)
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
            setResult(file_code);
        }
        finish();
    }
}
