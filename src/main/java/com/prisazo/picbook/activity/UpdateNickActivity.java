/*
 * Lets the user edit their name: Save copies the edited text into the shared user bean and sends
 * updateUserExtInfo, and the IMemberAddView callbacks close the screen. On failure the name held
 * before Save is put back into the bean, so a failed update does not leave the new name there.
 */
package com.prisazo.picbook.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.prisazo.picbook.R;
import com.prisazo.picbook.data.respon.base.Response;
import com.prisazo.picbook.databinding.ActUpdateBinding;
import com.prisazo.picbook.iview.IMemberAddView;
import com.prisazo.picbook.manager.ConfigManager;

/** 更新昵称 */
public class UpdateNickActivity extends BaseActivity implements IMemberAddView {

    private ActUpdateBinding mBinding;
    private String mPrevNick;
    /**
     * Set on Save so onFailed restores mPrevNick only when a change was actually applied; a
     * failure before any save leaves the bean untouched.
     */
    private boolean mNickChanged;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActUpdateBinding.inflate(getLayoutInflater());
        setMContentView(mBinding.getRoot());
        initNavigationAndBar();
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void init() {
        String value = getIntent().getStringExtra("value");
        // The title comes from the "value" extra, falling back to the set-nick string when it is
        // missing or empty.
        String title = TextUtils.isEmpty(value)?getResources().getString(R.string.set_nick): value;
        mBinding.headerView.setText(title);
        mBinding.headerView.setRightText(getString(R.string.save));
        // Save writes the edited text into the user bean before sending the update request.
        // The previous name is kept so it can be restored if the request fails.
        mBinding.headerView.setRightClickListener(view -> {
            String nick = mBinding.editUpdate.getText().toString();
            mPrevNick = ConfigManager.getInstant().getUserBean().getUserName();
            mNickChanged = true;
            ConfigManager.getInstant().getUserBean().setUserName(nick);
            ConfigManager.getInstant().getRequest().updateUserExtInfo();
        });
    }

    @Override
    public void onSuccess(Response response) {
        finish();
    }

    @Override
    public void onFailed(String msg) {
        if (mNickChanged) {
            ConfigManager.getInstant().getUserBean().setUserName(mPrevNick);
            mNickChanged = false;
        }
        finish();
    }
}
