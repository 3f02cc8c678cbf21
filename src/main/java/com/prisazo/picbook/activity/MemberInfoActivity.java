/*
 * Profile edit screen for avatar, nickname, birthday and sex. onCreate inflates the binding, and
 * init sets the header and click listeners and shows the current birthday, sex and avatar from
 * ConfigManager's user bean; onResume refreshes the nickname each time the screen returns. Each
 * row opens its editor: the gallery picker, another activity, a birthday picker or a sex dialog,
 * whose callbacks re-read the user bean to update labels. Only the birthday path calls
 * MemberAddPresenter.
 */
package com.prisazo.picbook.activity;

import android.Manifest;
import android.content.DialogInterface;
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
import com.prisazo.picbook.R;
import com.prisazo.picbook.common.utils.GlideUtils;
import com.prisazo.picbook.common.utils.SaveDataUtil;
import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.databinding.ActMemberInfoBinding;
import com.prisazo.picbook.dialog.PickerBirthHelper;
import com.prisazo.picbook.dialog.SexDialog;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.presenter.MemberAddPresenter;
import com.prisazo.picbook.utils.StaticUtils;
import com.hjq.toast.Toaster;

import java.io.File;
import java.util.Calendar;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 会员信息修改
 */
public class MemberInfoActivity extends BaseActivity implements View.OnClickListener, OnOptionsSelectListener {
    private static final String TAG = "MemberInfoActivity";
    private ActMemberInfoBinding mBinding;
    /**
     * Lazily created by requestAddMemberInfo and released through onDestroy().
     */
    private MemberAddPresenter mMemberAddPresenter;
    /**
     * Both dialog helpers are built on first use and kept for reuse.
     */
    private PickerBirthHelper mPickerBirthHelper;
    private SexDialog mSexDialog;


    private void init() {
        initHeaderView();
        initClick();
        setBirthDay();
        setSex();
        setHeadImg();
    }

    private void initClick() {
        mBinding.clHeader.setOnClickListener(this);
        mBinding.clNick.setOnClickListener(this);
        mBinding.clBirthday.setOnClickListener(this);
        mBinding.clSex.setOnClickListener(this);
    }

    private void initHeaderView() {
        mBinding.headerView.setText(getString(R.string.personal_details));
    }

    /**
     * Sex value 2 counts as girl; every other stored value is shown as boy by setSex.
     */
    private boolean isGirl() {
        return SaveDataUtil.getSexData() == 2;
    }

    private void loadHead(String url) {
        // Circle-cropped, and a failed load shows img_default_header instead.
        RequestOptions options = GlideUtils.getRequestOptions(true).circleCrop().error(R.mipmap.img_default_header);
        // The url is treated as a local file path and wrapped with Uri.fromFile, which matches the
        // path that setResultPhoto stores.
        GlideUtils.loadPicture(Uri.fromFile(new File(url)), mBinding.imageViewHeader,
                options);
    }

    private void openPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 106 is the only one onActivityResult routes to setResultPhoto.
        startActivityForResult(intent, 106);
    }


    //更新用户信息
    private void requestAddMemberInfo() {
        if (mMemberAddPresenter == null) {
            mMemberAddPresenter = new MemberAddPresenter(GeneralDataSource.getInstance());
        }
        mMemberAddPresenter.getData();
    }


    private void setBirthDay() {
        // Birthday is in epoch milliseconds; zero or a negative value means not set and shows 未设置.
        long birthday = ConfigManager.getInstant().getUserBean().getBirthDay();
        StringBuilder stringBuilder = new StringBuilder();
        if (birthday > 0) {
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(birthday);
            stringBuilder.append(instance.get(Calendar.YEAR) + "年");
            // Calendar.MONTH counts from 0, so January's 0 is shown as 1月.
            stringBuilder.append(instance.get(Calendar.MONTH) + 1 + "月");
            stringBuilder.append(instance.get(Calendar.DAY_OF_MONTH) + "日");
        } else {
            stringBuilder.append("未设置");
        }
        mBinding.textViewBirthday.setText(stringBuilder.toString());
    }

    private void setHeadImg() {
        String headImg = ConfigManager.getInstant().getUserBean().getHeadImageUrl();
        loadHead(headImg);
    }

    /**
     * 处理选中的头像返回
     *
     * @param resultCode 相册选取结果代码
     * @param data       数据
     */
    private void setResultPhoto(int resultCode, Intent data) {
        // Any other result, such as a cancelled pick, leaves the avatar untouched.
        if (resultCode == RESULT_OK) {// 操作成功
            Cursor cursor = null;
            try {
                Uri uri = data.getData();
                // 获取图片的绝对路径
                String path = "_data";
                String[] projection = {path};

                // The picked content Uri is queried for its "_data" column to get a file path; a
                // null intent, a null cursor or a missing row throws and is caught below, leaving
                // the avatar unchanged.
                cursor = getContentResolver().query(uri, projection, null, null, null);
                cursor.moveToFirst();
                String realPath = cursor.getString(cursor.getColumnIndex(projection[0]));
                Log.i(TAG, "setResultPhoto: " + realPath);

                // The path is stored on the shared user bean before display, so setHeadImg later
                // loads the same file.
                ConfigManager.getInstant().getUserBean().setHeadImageUrl(realPath);
                //设置用户头像显示
                loadHead(realPath);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The cursor is closed on every path, including after an exception.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    private void setSex() {
        String nanText = getResources().getString(R.string.boy);
        String nvText = getResources().getString(R.string.girl);
        mBinding.textViewSex.setText(isGirl() ? nvText : nanText);
    }

    /**
     * The picker's click listener first refreshes the birthday label from the user bean and then
     * sends the member update request.
     */
    private void showBirthdayDialog() {
        if (mPickerBirthHelper == null) {
            mPickerBirthHelper = new PickerBirthHelper();
            mPickerBirthHelper.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setBirthDay();
                    requestAddMemberInfo();
                }
            });
        }
        mPickerBirthHelper.show(this);
    }

    private void showPhoto() {
        Log.i(TAG, "showPhoto: ");
        String hint = getString(R.string.request_permission_hint_wr);
        // The picker opens only when EasyPermissions.hasPermissions returns true for READ_EXTERNAL_STORAGE.
        // Otherwise the hint goes to Toaster.show, and no permission request is made here.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            openPhoto();
        } else {
            Toaster.show(hint);
        }
    }

    private void showSexDialog() {
        if (mSexDialog == null) {
            mSexDialog = new SexDialog();
            // Dismissing the sex dialog in any way re-reads the stored sex and updates the label;
            // no request is sent from here.
            mSexDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    setSex();
                }
            });
        }
        mSexDialog.show(getSupportFragmentManager());
    }

    /**
     * 根据给定的uri裁剪图片
     *
     * @param uri
     */

    public void cropRawPhoto(Uri uri) {
        // Builds a square crop request with a 1 by 1 aspect, a 100 by 100 output and the bitmap
        // returned in the result data, under request code 105, which onActivityResult has no
        // branch for.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");

        // 设置裁剪
        intent.putExtra("crop", "true");

        // aspectX aspectY 是裁剪比例.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        // outputX,outputY 是剪裁图片的宽高
        intent.putExtra("outputX", 100);
        intent.putExtra("outputY", 100);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 105);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActMemberInfoBinding.inflate(getLayoutInflater());
        setMContentView(mBinding.getRoot());
        initNavigationAndBar();
        init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult: " + requestCode + "  " + resultCode);
        // Only 106 is handled; other request codes, including 105, fall to the default branch.
        switch (requestCode) {
            case 106:
                setResultPhoto(resultCode, data);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (StaticUtils.doubleClick()) return;
        // Rows are told apart by view id, and each id matches a listener set in initClick.
        int id = v.getId();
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

    /**
     * Releases the member presenter if one was created and clears the field.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMemberAddPresenter != null) {
            mMemberAddPresenter.onDestroy();
            mMemberAddPresenter = null;
        }
    }

    /**
     * Required by OnOptionsSelectListener; it only logs the selection.
     */
    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        Log.i(TAG, "onOptionsSelect: ");
    }

    /**
     * Runs on every resume, so a name updated while away is shown on return; an empty or null name
     * shows no_set_nick.
     */
    @Override
    public void onResume() {
        super.onResume();
        String userName = ConfigManager.getInstant().getUserBean().getUserName();
        String userNick;
        if (TextUtils.isEmpty(userName)) {
            String unSetInfo = getResources().getString(R.string.no_set_nick);
            userNick = unSetInfo;
        } else {
            userNick = userName;
        }
        mBinding.textViewNick.setText(userNick);
    }

    @Override
    public int getNormalBG() {
        return R.color.color_10;
    }
}
