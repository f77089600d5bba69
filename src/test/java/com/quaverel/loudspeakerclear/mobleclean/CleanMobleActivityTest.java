/*
 * Drives the phone junk scanner end to end under Robolectric. The first test writes files of known
 * sizes into external storage and waits for CleanMobleActivity's scan to group them. It then runs
 * the clean, checks that only the junk files were deleted, and checks that dismissing the final
 * dialog finishes the screen. The second test follows MainActivity's clean card through the
 * storage permission request, which leads to CleanMobleActivity or to the app's system settings
 * page depending on the grant result.
 */
package com.quaverel.loudspeakerclear.mobleclean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.quaverel.loudspeakerclear.MainActivity;
import com.quaverel.loudspeakerclear.R;
import com.quaverel.loudspeakerclear.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class CleanMobleActivityTest {

    /**
     * Writes size zero bytes, so the file's length equals size and the expected totals below
     * follow from these arguments.
     */
    private static File file(String path, int size) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    /**
     * Checks the condition, then sleeps 10 ms and runs due main-looper tasks, up to 1000 times;
     * the final assert fails the test if the condition never held within about ten seconds.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void scanGroupsJunkAndCleanDeletesItThenDustbinDismissalFinishes() throws Exception {
        // Writes one file each under an app cache folder, as an .apk, as a .log and as a .tmp;
        // keep.txt is the control that must survive the clean.
        File cache = file("Android/data/com.example.app/cache/c.dat", 1000);
        File apk = file("Download/a.apk", 2048);
        File log = file("logs/b.log", 300);
        File tmp = file("c.tmp", 400);
        File keep = file("Documents/keep.txt", 5000);

        ActivityController<CleanMobleActivity> controller = Robolectric.buildActivity(CleanMobleActivity.class).setup();
        CleanMobleActivity activity = controller.get();
        TextView total = activity.findViewById(R.id.tv_total_size);
        // The total is 1000 + 2048 + 300 + 400 = 3748 bytes, and 3748 / 1024 ≈ 3.66 shows as 3.7KB
        // once the scan has finished.
        await(() -> "3.7KB".equals(total.getText().toString()));

        ExpandableListView list = activity.findViewById(R.id.junk_listview);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // Group order is cache, apk, log, tmp; sizes under 1024 bytes keep a B suffix, while 2048
        // becomes 2.0KB.
        String[] sizes = {"1000B", "2.0KB", "300B", "400B"};
        for (int g = 0; g < sizes.length; g++) {
            // A null convertView makes the adapter build a fresh group row, and that row's size
            // text is then read.
            TextView size = adapter.getGroupView(g, false, null, list).findViewById(R.id.tv_total_size);
            assertEquals(sizes[g], size.getText().toString());
            assertEquals(1, adapter.getChildrenCount(g));
        }

        activity.findViewById(R.id.begin_scanner).performClick();
        // The dialog appearing is the sign that cleaning has finished.
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertFalse(cache.exists() || apk.exists() || log.exists() || tmp.exists());
        assertTrue(keep.exists());

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Dismissing the dialog and then running the looper must leave the activity finishing.
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void phoneCleanCardAsksForStorageThenOpensCleanOrSettings() {
        SpUtil.INSTANCE.put("key_agreement_state", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.card_clear).performClick();
        assertEquals("android.permission.WRITE_EXTERNAL_STORAGE",
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
        // Request code 1 with a grant starts CleanMobleActivity; the same code with a denial
        // starts the app details settings screen for this package.
        activity.onRequestPermissionsResult(1, permissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent clean = shadowOf(activity).getNextStartedActivity();
        assertEquals(CleanMobleActivity.class.getName(), clean.getComponent().getClassName());

        activity.onRequestPermissionsResult(1, permissions, new int[]{PackageManager.PERMISSION_DENIED});
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.parse("package:" + activity.getPackageName()), settings.getData());
    }
}
