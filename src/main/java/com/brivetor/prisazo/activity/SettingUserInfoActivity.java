/*
 * Collects a first-run profile of age band, sex and nickname, then leaves for the home screen. The
 * age and sex buttons are restored from SaveDataUtil on create, and each tap writes the new choice
 * at once. Skip and go therefore only navigate and save nothing. The nickname is copied into the
 * shared ConfigManager user bean as it is typed.
 */
package com.brivetor.prisazo.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;
import com.talvemex.child.story.databinding.ActSettingUserInfoBinding;
import com.tencent.mmkv.MMKV;

import com.brivetor.prisazo.util.SaveDataUtil;

public class SettingUserInfoActivity extends BaseActivity implements View.OnClickListener {

    public ActSettingUserInfoBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActSettingUserInfoBinding.inflate(getLayoutInflater());
        setMContentView(mBinding.getRoot());
        initNavigationAndBar();

        // The stored index 0, 1 or 2 selects btn1, btn2 or btn3; any other value leaves all three
        // unselected.
        int age = SaveDataUtil.getArgSelect();
        mBinding.btn1.setSelected(age == 0);
        mBinding.btn2.setSelected(age == 1);
        mBinding.btn3.setSelected(age == 2);
        mBinding.btn1.setOnClickListener(mOnClickListener);
        mBinding.btn2.setOnClickListener(mOnClickListener);
        mBinding.btn3.setOnClickListener(mOnClickListener);
        mBinding.btnSkip.setOnClickListener(this::onClick);
        mBinding.btnGo.setOnClickListener(this::onClick);

        // a boy is stored as 1, a girl as 2, as SexDialog and MemberInfoActivity read it
        View.OnClickListener clickListener = view -> {
            // Both sex buttons share this listener, so only the tapped id decides; any id other
            // than btn_boy takes the girl branch, and the two buttons are kept mutually exclusive.
            boolean isBoy = view.getId() == R.id.btn_boy;
            MMKV.defaultMMKV().putInt("sex", isBoy ? 1 : 2);
            mBinding.btnBoy.setSelected(isBoy);
            mBinding.btnGirl.setSelected(!isBoy);
        };
        int sex = SaveDataUtil.getSexData();
        mBinding.btnBoy.setSelected(sex == 1);
        // Only a stored 1 selects boy; every other value selects girl, so exactly one of the two
        // always shows as selected.
        mBinding.btnGirl.setSelected(sex != 1);
        mBinding.btnBoy.setOnClickListener(clickListener);
        mBinding.btnGirl.setOnClickListener(clickListener);

        mBinding.editNick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String nick = s.toString();
                // Empty text is ignored, so clearing the field keeps the last non-empty name in
                // the user bean instead of blanking it.
                if (!TextUtils.isEmpty(nick)) {
                    ConfigManager.getInstant().getUserBean().setUserName(nick);
                }
            }
        });

    }

    /**
     * Clears all three age buttons, then selects the tapped one and saves its index; e.g. tapping
     * btn_2 leaves only btn2 selected and saves 1.
     */
    public View.OnClickListener mOnClickListener = (v) -> {
        int id = v.getId();
        mBinding.btn1.setSelected(false);
        mBinding.btn2.setSelected(false);
        mBinding.btn3.setSelected(false);
        int age = 0;
        if (id == R.id.btn_1) {
            age = 0;
            mBinding.btn1.setSelected(true);
        }
        if (id == R.id.btn_2) {
            age = 1;
            mBinding.btn2.setSelected(true);
        }
        if (id == R.id.btn_3) {
            age = 2;
            mBinding.btn3.setSelected(true);
        }
        SaveDataUtil.saveArgSelect(age);
    };


    private void loadMain() {
        openActivityUtil.openHomeActivity(null);
        // Finishing here keeps back from the home screen from returning to setup.
        finish();
    }


    @Override
    public void onClick(View view) {
        // A true result from StaticUtils.doubleClick drops the tap, so quick repeat taps don't
        // call loadMain twice.
        if (StaticUtils.doubleClick()) return;
        int id = view.getId();
        if (id == R.id.btn_skip || id == R.id.btn_go) {
            loadMain();
        }
    }
}
