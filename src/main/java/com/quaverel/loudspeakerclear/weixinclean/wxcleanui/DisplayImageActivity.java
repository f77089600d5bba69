/*
 * Shows the image at the intent's path extra in a PhotoView loaded through Glide, with a back
 * button that finishes the activity, and then hides the system bars.
 */
package com.quaverel.loudspeakerclear.weixinclean.wxcleanui;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.quaverel.loudspeakerclear.R;
import com.quaverel.loudspeakerclear.weixinclean.wxcallback.PhotoView;

public class DisplayImageActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_image);

        findViewById(R.id.title_back).setOnClickListener(view -> finish());

        String url = getIntent().getStringExtra("path");
        PhotoView imageView = findViewById(R.id.photo_view);
        Glide.with(this).load(url).into(imageView);

        fullScreen();
    }


    /**
     * XORs the current system UI flags with hide-navigation, fullscreen and immersive-sticky, each
     * guarded by the API level that introduced it, so flags that start clear become set. Because
     * isImmersiveModeEnabled returns false, the log always reports turning the mode on.
     */
    public void fullScreen() {
        int uiOptions = getWindow().getDecorView().getSystemUiVisibility();
        if (isImmersiveModeEnabled()) {
            Log.i("TEST", "Turning immersive mode mode off. ");
        } else {
            Log.i("TEST", "Turning immersive mode mode on.");
        }
        // Toggle navigation bar, status bar and sticky immersive flags together
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
            uiOptions ^= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            uiOptions ^= View.SYSTEM_UI_FLAG_FULLSCREEN;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2)
            uiOptions ^= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }

    private boolean isImmersiveModeEnabled() {
        return false;
    }
}
