package com.quaverel.loudspeakerclear.mobleclean;

import com.quaverel.loudspeakerclear.mobleclean.entity.JunkGroup;
import com.quaverel.loudspeakerclear.mobleclean.entity.JunkInfo;
import com.quaverel.loudspeakerclear.mobleclean.scannerback.MultiItemEntity;

import java.util.List;

public interface StorageContact {

    /**
     * Callbacks of StoragePresenter; all arrive on the main thread.
     */
    interface View {
        void setAdapterData(List<MultiItemEntity> arraylist);

        void showDialog();

        void dimissDialog(int i);

        void cleanFailure();

        void setCurrenOverScanJunk(JunkInfo info);

        void setCurrenSysCacheScanJunk(JunkInfo info);

        void setData(JunkGroup junkGroup);

        void setTotalJunk(String formatShortFileSize);

        void groupClick(boolean isExpanded, int groupPosition);

        void setItemTotalJunk(int groupPosition, String formatShortFileSize);

        void cleanFinish();
    }
}
