/*
 * Shows the current user's profile (avatar, nickname, birthday and sex), read from the user bean
 * in ConfigManager, and lets the user tap each row to edit it. Taps pass through onClick, which
 * drops repeated taps, and go to the gallery picker, the nickname screen, the birthday picker or
 * the sex dialog. When an editor finishes, the matching set method reads the stored value again
 * and refreshes its label, and the nickname is refreshed in onResume. A birthday change also calls
 * the presenter, which is created lazily and released in onDestroy. A picked gallery image comes
 * back under request code 106, and its file path is stored and shown as a round avatar.
 */
package com.brivetor.prisazo.activity;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bumptech.glide.request.RequestOptions;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.dialog.PickerBirthHelper;
import com.brivetor.prisazo.dialog.SexDialog;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.ToastManager;
import com.brivetor.prisazo.presenter.MemberAddPresenter;
import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;
import com.talvemex.child.story.databinding.ActMemberInfoBinding;

import com.brivetor.prisazo.util.SaveDataUtil;
import com.brivetor.prisazo.util.GlideUtils;

import java.io.File;
import java.util.Calendar;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 用户信息
 */
public class MemberInfoActivity extends BaseActivity implements View.OnClickListener
    , OnOptionsSelectListener {

    public static final String TAG = "MemberInfoActivity";

    /**
     * Stays null until the first birthday confirmation; onDestroy releases it and sets it back to
     * null.
     */
    public MemberAddPresenter mMemberAddPresenter;

    /**
     * Created on first use and reused, so its dismiss listener is registered only once.
     */
    public SexDialog mSexDialog;

    /**
     * Created on first use and reused, so its click listener is registered only once.
     */
    public PickerBirthHelper mPickerBirthHelper;

    public ActMemberInfoBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActMemberInfoBinding.inflate(getLayoutInflater());
        setMContentView(mBinding.getRoot());
        initNavigationAndBar();
        init();
    }

    /**
     * Only sets the header, the click handlers and the birthday, sex and avatar views; the
     * nickname is filled in onResume instead.
     */
    private void init() {
        initHeaderView();
        initClick();
        setBirthDay();
        setSex();
        setHeadImg();
    }

    private void initClick() {
        mBinding.clHeader.setOnClickListener(this::onClick);
        mBinding.clNick.setOnClickListener(this::onClick);
        mBinding.clBirthday.setOnClickListener(this::onClick);
        mBinding.clSex.setOnClickListener(this::onClick);
    }

    private void initHeaderView() {
        mBinding.headerView.setText(getString(R.string.personal_details));
    }

    /**
     * 是不是女孩
     */
    private boolean isGirl() {
        // Sex is stored as an int and only 2 counts as a girl, so any other value, including an
        // unset one, is shown as boy by setSex.
        final int sex = SaveDataUtil.getSexData();
        return sex == 2;
    }

    private void openPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 106 must match the case in onActivityResult that handles the picked image.
        startActivityForResult(intent, 106);
    }

    /**
     * 请求添加用户信息
     */
    private void requestAddMemberInfo() {
        if (mMemberAddPresenter == null) {
            mMemberAddPresenter = new MemberAddPresenter(GeneralDataSource.getInstance());
        }
        // Called after each birthday confirmation; what getData sends is decided by the presenter.
        mMemberAddPresenter.getData();
    }

    private void setBirthDay() {
        // The birthday is stored as epoch milliseconds; zero or a negative value shows "未设置"
        // instead of a date.
        long birth_day = ConfigManager.getInstant().getUserBean().getBirthDay();
        StringBuilder birthDay = new StringBuilder();
        if (birth_day > 0) {
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(birth_day);

            int year = instance.get(Calendar.YEAR);
            // Calendar.MONTH starts at zero, which is why 1 is added below; for example, 5 March
            // 2015 gives MONTH 2 and the text "2015年3月5日". The date is read in the device's
            // default time zone.
            int month = instance.get(Calendar.MONTH);
            int day = instance.get(Calendar.DAY_OF_MONTH);

            birthDay.append(year + "年");
            birthDay.append(month + 1 + "月");
            birthDay.append(day + "日");
        } else {
            birthDay.append("未设置");
        }
        mBinding.textViewBirthday.setText(birthDay.toString());
    }

    private void setHeadImg() {
        final String headImageUrl = ConfigManager.getInstant().getUserBean().getHeadImageUrl();
        loadHead(headImageUrl);
    }

    private void loadHead(String url) {
        // The avatar is cropped to a circle, and img_default_header is shown when the image fails
        // to load.
        final RequestOptions requestOptions = GlideUtils.getRequestOptions(true)
            .circleCrop()
            .error(R.mipmap.img_default_header);
        // The value is treated as a local file path, not a web address, and is wrapped with
        // Uri.fromFile.
        GlideUtils.loadPicture(Uri.fromFile(new File(url)), mBinding.imageViewHeader, requestOptions);
    }

    private void setResultPhoto(int resultCode, Intent data) {
        // Only a confirmed pick is handled; a cancelled pick leaves the stored path and the avatar
        // unchanged.
        if (resultCode == RESULT_OK) {
            String imagePath = null;
            Cursor cursor = null;
            try {
                Uri uri = data.getData();
                // The picked item is queried for its DATA column to get a file path. If the query
                // or the read throws, the exception is caught and printed, and nothing is stored.
                String[] filePathColumn = { MediaStore.Images.Media.DATA };
                cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                imagePath = cursor.getString(columnIndex);
                Log.i(TAG, "setResultPhoto: "+imagePath);

                // The path is stored in the user bean before it is loaded, so setHeadImg shows the
                // same image the next time the screen is created.
                ConfigManager.getInstant().getUserBean().setHeadImageUrl(imagePath);

                cursor.close();

                loadHead(imagePath);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The cursor may already be closed in the try block; the isClosed check makes sure
                // it is closed exactly once on both the normal path and the exception path.
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
        }
    }

    private void setSex() {
        final String boy = getResources().getString(R.string.boy);
        final String girl = getResources().getString(R.string.girl);
        if (isGirl()) {
            mBinding.textViewSex.setText(girl);
        } else {
            mBinding.textViewSex.setText(boy);
        }
    }

    private void showBirthdayDialog() {
        if (mPickerBirthHelper == null) {
            mPickerBirthHelper = new PickerBirthHelper();
            // setBirthDay reads the birthday from ConfigManager again, so the new date appears
            // only if the picker stored it there before this callback runs.
            mPickerBirthHelper.setClickListener(view -> {
                setBirthDay();
                requestAddMemberInfo();
            });
        }
        mPickerBirthHelper.show(this);
    }

    private void showPhoto() {
        Log.i(TAG, "showPhoto: ");
        String request_info = getString(R.string.request_permission_hint_wr);
        String[] perms = { Manifest.permission.READ_EXTERNAL_STORAGE };
        // The permission is only checked here, never requested; without it the user sees a hint
        // toast and the gallery does not open.
        if (EasyPermissions.hasPermissions(this, perms)) {
            openPhoto();
        } else {
            ToastManager.showText(request_info);
        }
    }

    private void showSexDialog() {
        if (mSexDialog == null) {
            mSexDialog = new SexDialog();
            // Refreshes on every dismiss, whether or not a new sex was chosen.
            mSexDialog.setOnDismissListener(dialog -> {
                setSex();
            });
        }
        mSexDialog.show(getSupportFragmentManager());
    }

    /**
     * Asks a crop activity for a square 100 by 100 crop returned as data, under request code 105.
     */
    public void cropRawPhoto(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 100);
        intent.putExtra("outputY", 100);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 105);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult: "+requestCode+"  "+resultCode);
        // Only request code 106 (the gallery pick) leads to any work here.
        switch (requestCode) {
            case 105:

                break;
            case 106:
                setResultPhoto(resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        // doubleClick returning true means the tap came too soon after the last one, so it is
        // dropped.
        if (StaticUtils.doubleClick()) {
            return;
        }

        final int id = v.getId();
        if (id == R.id.cl_header) {
            showPhoto();
        } else if (id == R.id.cl_nick) {
            openActivityUtil.openUpdateNickActivity();
        } else if (id == R.id.cl_birthday) {
            showBirthdayDialog();
        } else if (id == R.id.cl_sex) {
            showSexDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMemberAddPresenter != null) {
            mMemberAddPresenter.onDestroy();
            mMemberAddPresenter = null;
        }
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        Log.i(TAG, "onOptionsSelect: ");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading the name in onResume makes a nickname changed on the update screen appear on
        // return; a null or empty name shows the no_set_nick text.
        String user_name = ConfigManager.getInstant().getUserBean().getUserName();
        String nick = TextUtils.isEmpty(user_name) ? getResources().getString(R.string.no_set_nick) : user_name;
        mBinding.textViewNick.setText(nick);
    }

    @Override
    public int getNormalBG() {
        return R.color.color_10;
    }
}
