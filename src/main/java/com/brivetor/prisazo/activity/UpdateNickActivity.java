/*
 * Edits the nickname. The "value" extra titles the header, and save writes the edited text into
 * the shared user bean and sends it with updateUserExtInfo. The IMemberAddView callbacks close the
 * screen on success, or put the old name back and show the message on failure.
 */
package com.brivetor.prisazo.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.dr.iptv.msg.res.base.Response;
import com.brivetor.prisazo.iview.IMemberAddView;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.ToastManager;
import com.talvemex.child.story.R;
import com.talvemex.child.story.databinding.ActUpdateBinding;

public class UpdateNickActivity extends BaseActivity implements IMemberAddView {
    public ActUpdateBinding mBinding;
    private String mOldNick;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActUpdateBinding.inflate(getLayoutInflater());
        setMContentView(mBinding.getRoot());
        initNavigationAndBar();
        init();
    }

    private void init() {
        String nick = getIntent().getStringExtra("value");
        String headTitle;
        if (TextUtils.isEmpty(nick)) {
            headTitle = getResources().getString(R.string.set_nick);
        } else {
            headTitle = nick;
        }
        mBinding.headerView.setText(headTitle);
        mBinding.headerView.setRightText(getString(R.string.save));
        mBinding.headerView.setRightClickListener(v -> {
            String newNick = mBinding.editUpdate.getText().toString();
            // The old name is kept because the bean changes before the upload result is known, and
            // onFailed needs it to roll back; the text is saved even when empty.
            mOldNick = ConfigManager.getInstant().getUserBean().getUserName();
            ConfigManager.getInstant().getUserBean().setUserName(newNick);
            ConfigManager.getInstant().getRequest().updateUserExtInfo();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSuccess(Response response) {
        finish();
    }

    @Override
    public void onFailed(String msg) {
        ConfigManager.getInstant().getUserBean().setUserName(mOldNick);
        ToastManager.showText(msg);
    }
}
