package com.talvemex.child.story.wxapi;

import android.app.Activity;
import android.os.Bundle;

/**
 * Where WeChat returns login and share results. The apps carry no WeChat SDK (see WxApiLauncher),
 * so there is no result to read: the screen closes.
 */
public class WXEntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
