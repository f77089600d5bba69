/*
 * Shows the voice files passed in the launching intent as a single-column list that the user can
 * tick and then delete after confirming. Paths come from a WxCleanEntity extra, or from a
 * RecentFileBean extra when that is missing, and each becomes an unchecked ChildEntity.
 * getSelectFile computes the checked paths and, as a side effect, fills tmp with the unchecked
 * entries, which the delete callback then installs as the new list. back returns voice_code only
 * after a deletion has run.
 */
package com.quaverel.loudspeakerclear.weixinclean.wxcleanui;

import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.KeyEvent;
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
import com.quaverel.loudspeakerclear.weixinclean.wxcleanui.adapter.ClearVoiceAdapter;

import java.util.ArrayList;
import java.util.List;

public class ClearVoiceActivity extends BaseActivity {
    private TextView textViewDelete;
    private ImageView allImage;
    private RecyclerView recyclerView;
    private ClearVoiceAdapter adapter;
    private List<ChildEntity> lists;
    private ImageView imageViewCheck;
    /**
     * Filled by getSelectFile with the unchecked entries; del's callback clones it to become the
     * new lists.
     */
    private ArrayList<ChildEntity> tmp = new ArrayList<>();
    /**
     * Direction of the next select-all tap: false means the next tap checks everything.
     */
    private boolean isAll = false;
    /**
     * Latches to true after the first confirmed deletion and decides whether back sets voice_code.
     */
    private boolean isLoad = false;
    /**
     * Result code reported to the caller once something has been deleted.
     */
    public static int voice_code = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clear_voice);
        recyclerView = findViewById(R.id.recyclerView);
        imageViewCheck = findViewById(R.id.imageViewCheck);
        textViewDelete = findViewById(R.id.textViewDelete);
        allImage = findViewById(R.id.imageViewCheck);
        findViewById(R.id.title_back).setOnClickListener(view -> back());
        findViewById(R.id.tvAllSelect).setOnClickListener(view -> selectAll());
        findViewById(R.id.imageViewCheck).setOnClickListener(view -> selectAll());
        textViewDelete.setOnClickListener(view -> del());

        lists = new ArrayList<>();

        // The entity extra wins; the item extra is only looked at when entity is null, and if
        // neither is present the list stays empty.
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
                // A failure part-way keeps the entries already added instead of stopping the
                // activity.
                e.printStackTrace();
            }
        } else {
            try {
                if (entity.getFilePathList() != null) {
                    for (int i = 0; i < entity.getFilePathList().size(); i++) {
                        ChildEntity info = new ChildEntity();
                        info.setCheck(false);
                        info.setPath(entity.getFilePathList().get(i));
                        lists.add(info);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        adapter = new ClearVoiceAdapter(lists);
        // Uses one column, so each voice entry takes a full row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setAdapter(adapter);
        SpacesItemDecoration decoration = new SpacesItemDecoration(20);
        recyclerView.addItemDecoration(decoration);
        imageViewCheck.setSelected(false);
    }

    /**
     * Returns the paths of checked entries and puts every unchecked entry into tmp, after clearing
     * it. For example, checked X with unchecked Y gives [X's path] and tmp = [Y].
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
     * The dialog message includes the number of checked items; with none checked, only a toast
     * appears and nothing is deleted.
     */
    private void del() {
        final List<String> selectFile = getSelectFile(lists);
        if (selectFile.size() > 0) {
            DialogUtils.show(this, "您选择了" + selectFile.size() + "条语音，删除后无法找回！", new DialogUtils.Call() {
                @Override
                public void onDelete() {
                    try {
                        for (int i = 0; i < selectFile.size(); i++) {
                            AppUtils.delete(selectFile.get(i));
                        }
                        // Relies on tmp still holding the split made when del ran, so only entries
                        // that were unchecked then remain in the list.
                        lists = (List<ChildEntity>) tmp.clone();
                        adapter.setData(lists);

                        // Rescans the removed paths so the media store stops listing them.
                        MediaScannerConnection.scanFile(MyApplication.Companion.getInstance(), selectFile.toArray(new String[selectFile.size()]), null, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs even when the try block threw, so back still reports voice_code.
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
     * Applies one state to every entry, the opposite of isAll, then flips isAll and pushes the
     * list to the adapter.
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
        // Routes a released back key through back so the result code is set first, and returns
        // true to consume it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                back();
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * finish always runs; the result is only set after a deletion.
     */
    private void back() {
        if (isLoad) {
            setResult(voice_code);
        }
        finish();
    }
}
