/*
 * Shows downloaded content in two tabs, DownloadFragment types 1 and 2, above a bottom bar that
 * reports storage use. On create it inserts the bottom-bar layout into the base list's root, then
 * sets up the header and fills in the storage figures. Deleting is passed to the fragment
 * currently in R.id.fragment_list, and afterwards the storage bar is recomputed so it reflects the
 * freed space.
 */
package com.brivetor.prisazo.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brivetor.prisazo.cache.AudioDownloadManager;
import com.brivetor.prisazo.fragment.BaseFragment;
import com.brivetor.prisazo.fragment.DownloadFragment;
import com.talvemex.child.story.R;
import com.talvemex.child.story.databinding.LayoutDownloadBottomBinding;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ConvertUtils;

import java.text.DecimalFormat;

public class DownloadActivity extends BaseListActivity {
    public static final String TAG = "DownloadActivity";
    public LayoutDownloadBottomBinding mBottomBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = mBinding.getRoot();
        mBottomBinding = LayoutDownloadBottomBinding.inflate(getLayoutInflater());
        // Inserting at childCount - 1 puts the bar just above the root's last existing child
        // rather than at the end.
        int index = root.getChildCount() - 1;
        root.addView(mBottomBinding.getRoot(), index);

        init();
    }

    @Override
    public BaseFragment initLeftFragment() {
        return DownloadFragment.newInstance(1);
    }

    @Override
    public BaseFragment initRightFragment() {
        return DownloadFragment.newInstance(2);
    }

    @Override
    public String getTitleText() {
        return getString(R.string.my_download);
    }

    @Override
    public void updateSelect(int curPosition) {
        super.updateSelect(curPosition);
        updateText(false);
    }

    private void init() {

        initHeaderView();
        setStorage();
    }

    /**
     * Returns the fragment only when the list container currently holds a DownloadFragment,
     * otherwise null, so callers must check for null.
     */
    private DownloadFragment getMyFragment() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fFragment = fm.findFragmentById(R.id.fragment_list);
        if (fFragment instanceof DownloadFragment) {
            DownloadFragment myFragment = (DownloadFragment) fFragment;
            return myFragment;
        } else {
            return null;
        }
    }

    /**
     * Deletion comes before setStorage so the sizes are read after the files are gone.
     */
    private void resetData() {
        DownloadFragment myFragment = getMyFragment();
        if (myFragment != null) {
            myFragment.del();
        }
        setStorage();
    }

    @Override
    public void clickDel() {
        resetData();
    }

    /**
     * 设置空间
     */
    private void setStorage() {
        String path = AudioDownloadManager.getInstance().getCacheDownPath();
        Log.i(TAG, "setStorage: " + path);

        //获取音频缓存路径大小
        String size = FileUtils.getSize(path);

        // used size of the download folder in bytes
        long usedSize = FileUtils.getLength(path);

        String usedSizeText = null;
        // A negative size leaves usedSizeText null, and null is what goes into the storage string.
        if (usedSize >= 0) {
            usedSizeText = ConvertUtils.byte2FitMemorySize(usedSize);
        }

        // Stays 0 if the free-space lookup throws, which skips the progress update and formats the
        // free size as "0 B   ".
        long fsAvailableSize = 0;
        try {
            fsAvailableSize = FileUtils.getFsAvailableSize(path);
            //手机剩余空间

            Log.i(TAG, "setStorage:fsAvailableSize= " + fsAvailableSize + "  usedSize = " + usedSize + " size= " + size);

            mBottomBinding.progressBar.setMax(1000);
            if (fsAvailableSize != 0) {
                // Progress is in tenths of a percent of the free space, not of total space, and it
                // is computed in long before the cast. Example: 50 MB used with 2000 MB free gives
                // 50*1000/2000 = 25, which is 2.5% of the bar. The != 0 check above prevents a
                // division by zero.
                int progress = (int) (usedSize * 1000 / fsAvailableSize);
                mBottomBinding.progressBar.setProgress(progress);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String freeSizeText = byteToString(fsAvailableSize);


        // When the folder uses nothing, both the bar and the text are INVISIBLE, so they keep
        // their space in the layout.
        int progressVisibility = usedSize == 0 ? View.INVISIBLE : View.VISIBLE;
        mBottomBinding.progressBar.setVisibility(progressVisibility);

        mBottomBinding.textViewStorage.setVisibility(usedSize != 0 ? View.VISIBLE : View.INVISIBLE);

        String text = getString(R.string.download_storage, usedSizeText, freeSizeText);
        mBottomBinding.textViewStorage.setText(text);
    }

    /**
     * Uses the largest 1024-based unit that b reaches, with two decimals and trailing spaces.
     * Example: 1,572,864 / 1,048,576 = 1, so it is formatted as MB: "1.50 MB   ". Values under
     * 1024, including 0 and negatives, come out as plain bytes such as "0 B   ".
     */
    public String byteToString(long b) {

        DecimalFormat df = new DecimalFormat("0.00");//格式化小数
        float sizeGb = 1024.0f * 1024.0f * 1024;
        float sizeMb = 1024.0f * 1024;
        float sizeKb = 1024.0f;

        String resultSize = "";
        if (b / (long) sizeGb >= 1) {
            //如果当前Byte的值大于等于1GB
            resultSize = df.format(b / sizeGb) + " GB   ";
        } else if (b / (long) sizeMb >= 1) {
            //如果当前Byte的值大于等于1MB
            resultSize = df.format(b / sizeMb) + " MB   ";
        } else if (b / (long) sizeKb >= 1) {
            //如果当前Byte的值大于等于1KB
            resultSize = df.format(b / sizeKb) + " KB   ";
        } else {
            resultSize = b + " B   ";
        }
        return resultSize;
    }
}
