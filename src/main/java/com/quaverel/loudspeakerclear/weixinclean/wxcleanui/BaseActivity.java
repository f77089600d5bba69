package com.quaverel.loudspeakerclear.weixinclean.wxcleanui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the WeChat category screens; AppCompat so DialogUtils' AlertDialog gets its theme.
 */
public class BaseActivity extends AppCompatActivity {
}
