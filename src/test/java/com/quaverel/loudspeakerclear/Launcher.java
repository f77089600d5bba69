/*
 * Builds MainActivity, waits out its timer, runs the main looper, then walks the decor view to
 * print the visible texts and draw it into a bitmap. Dialogs have their own window outside the
 * activity's decor view, so each showing dialog fragment is printed as well and drawn centred over
 * that bitmap. The bitmap is then saved as a PNG.
 */
package com.quaverel.loudspeakerclear;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app the way Android would, with Robolectric as the host: Robolectric creates
 * MyApplication and the manifest's launcher activity. Prints the texts that the screen shows and
 * writes a screenshot to target/launcher.png. Run with: mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The memory gauge counts up on a timer thread for up to two seconds.
        Thread.sleep(2200);
        // Runs what was posted to the main looper during the sleep, so the screen shows the state
        // it reached.
        shadowOf(Looper.getMainLooper()).idle();

        View content = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName());
        printTexts(content);
        // The bitmap takes the decor view's laid-out size. The native graphics mode set on the
        // class is what makes draw produce real pixels.
        Bitmap screen = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        content.draw(canvas);
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            Dialog dialog = fragment instanceof DialogFragment ? ((DialogFragment) fragment).getDialog() : null;
            if (dialog != null && dialog.isShowing()) {
                View dialogView = dialog.getWindow().getDecorView();
                System.out.println("== " + fragment.getClass().getSimpleName());
                printTexts(dialogView);
                canvas.save();
                // Centres the dialog's window on the screen bitmap; save and restore keep the
                // shift from reaching the next dialog.
                canvas.translate((content.getWidth() - dialogView.getWidth()) / 2f,
                        (content.getHeight() - dialogView.getHeight()) / 2f);
                dialogView.draw(canvas);
                canvas.restore();
            }
        }
        File png = new File("target/launcher.png");
        // Creates the folder if absent, and try-with-resources closes the stream even when
        // compress throws.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // Skips hidden views and those with no area on screen, with their whole subtree, so only
        // texts a user could see are printed.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
