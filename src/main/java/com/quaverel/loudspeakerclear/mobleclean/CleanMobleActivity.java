/*
 * Runs a junk-file scan through StoragePresenter on a full-screen page and shows the results in an
 * expandable list whose header view holds progress and total-size text. onCreate wires the clean
 * and back buttons, then initData attaches this view, starts the scan and requests adapter data.
 * mAdapter, mTvProgress and mTvTotalSize stay null until the presenter calls setAdapterData, so
 * the dialog, progress and data callbacks depend on that call coming first. Cleaning hands the
 * adapter's data to the presenter, and cleanFinish closes the activity once its dialog is
 * dismissed.
 */
package com.quaverel.loudspeakerclear.mobleclean;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.quaverel.loudspeakerclear.R;
import com.quaverel.loudspeakerclear.mobleclean.entity.JunkGroup;
import com.quaverel.loudspeakerclear.mobleclean.entity.JunkInfo;
import com.quaverel.loudspeakerclear.mobleclean.scannerback.MultiItemEntity;
import com.quaverel.loudspeakerclear.mobleclean.utils.DustbinDialog;
import com.quaverel.loudspeakerclear.mobleclean.utils.IconPreview;

import java.util.List;

public class CleanMobleActivity extends Activity implements StorageContact.View {

    private StoragePresenter mPresnter;
    private ExpandableListView mListView;
    private StorageExpandAdapter mAdapter;
    private View mHeadView;
    private TextView mTvProgress;
    private TextView mTvTotalSize;
    private View cleanClick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, so this call
        // cannot move below it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_mobleclean);
        mListView = findViewById(R.id.junk_listview);
        // Inflated with no parent because it is attached later, by addHeaderView in
        // setAdapterData.
        mHeadView = LayoutInflater.from(this).inflate(R.layout.fragment_storage_head, null, false);
        cleanClick = findViewById(R.id.begin_scanner);
        // mAdapter is read when the button is clicked, not here, so a click before setAdapterData
        // would find it null.
        cleanClick.setOnClickListener(view -> {
            mPresnter.startCleanTask(mAdapter.getData());
        });
        // The back control lives in the header view, not in the activity layout, so it is looked
        // up through mHeadView.
        mHeadView.findViewById(R.id.cleans_backs).setOnClickListener((view)->{ finish();});
        new IconPreview(this);
        initData();
    }

    protected void initData() {
        mPresnter = new StoragePresenter(this);
        // attachView runs before the scan starts, so callbacks from the scan can reach this view.
        mPresnter.attachView(this);
        mPresnter.startScanTask();
        mPresnter.initAdapterData();
    }

    @Override
    public void setAdapterData(List<MultiItemEntity> arraylist) {
        mAdapter = new StorageExpandAdapter(this, arraylist);
        mListView.setGroupIndicator(null);
        mListView.setChildIndicator(null);
        mListView.setDividerHeight(0);
        mListView.setAdapter(mAdapter);
        mListView.addHeaderView(mHeadView);
        // Looked up only once the header is in place; the progress and total-size callbacks write
        // into these fields.
        mTvProgress = mHeadView.findViewById(R.id.tv_progress);
        mTvTotalSize = mHeadView.findViewById(R.id.tv_total_size);
    }


    @Override
    public void showDialog() {
        mAdapter.showItemDialog();
    }

    @Override
    public void dimissDialog(int i) {
        mAdapter.dismissItemDialog(i);
    }

    @Override
    public void cleanFailure() {

    }

    @Override
    public void setCurrenOverScanJunk(JunkInfo info) {
        mTvProgress.setText(info.getPath());
    }

    @Override
    public void setCurrenSysCacheScanJunk(JunkInfo info) {
        mTvProgress.setText(info.getPath());
    }


    @Override
    public void setData(JunkGroup junkGroup) {
        mAdapter.setData(junkGroup);
        // The clean button is shown only after a result group has been delivered.
        cleanClick.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTotalJunk(String formatShortFileSize) {
        mTvTotalSize.setText(formatShortFileSize);
    }

    @Override
    public void groupClick(boolean isExpanded, int groupPosition) {
        // The caller passes the group's current state, so a collapsed group expands and an
        // expanded one collapses.
        if(!isExpanded){
            mListView.expandGroup(groupPosition);
        }else{
            mListView.collapseGroup(groupPosition);
        }
    }

    @Override
    public void setItemTotalJunk(int groupPosition, String formatShortFileSize) {
        mAdapter.setItemTotalSize(groupPosition,formatShortFileSize);
    }

    @Override
    public void cleanFinish() {
        DustbinDialog dialog = new DustbinDialog(this);
        dialog.show();
        // Dismissing the finished-cleaning dialog also closes this activity.
        dialog.setOnDismissListener(dialogInterface -> {
            finish();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in initData.
        mPresnter.detachView();
    }
}
