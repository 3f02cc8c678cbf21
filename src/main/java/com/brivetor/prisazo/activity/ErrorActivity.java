/*
 * Shows the error layout and registers the activity as click listener for the retry and back
 * views. Both clicks go through the StaticUtils double-click check in onClick.
 */
package com.brivetor.prisazo.activity;

import android.os.Bundle;
import android.view.View;

import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;

public class ErrorActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_error);
        initNavigationAndBar();
        initView();
    }

    private void initView() {
        findViewById(R.id.btn_retry).setOnClickListener(this);
        findViewById(R.id.image_view_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (StaticUtils.doubleClick()){
            return;
        }
    }
}
