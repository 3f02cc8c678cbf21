/*
 * Opens the audio player screen by choosing what the AudioFragment should play and adding it to
 * the frame layout. The choice comes from the "resTypeBean" intent extra. When that extra is
 * absent or has an empty value, the current PlayManager state decides whether to resume paused
 * audio or fall back to a default free-zone tag.
 */
package com.prisazo.picbook.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.prisazo.picbook.R;
import com.prisazo.picbook.databinding.ActAudioPlayBinding;
import com.prisazo.picbook.entity.ResTypeBean;
import com.prisazo.picbook.fragment.AudioFragment;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.service.PlayManager;

public class AudioPlayActivity extends BaseActivity {
    private static final String TAG = "AudioPlayActivity";
    private ActAudioPlayBinding mBinding;

    private ResTypeBean getDefaultResTypeBean() {
        ResTypeBean resTypeBean = new ResTypeBean();
        resTypeBean.setType("tag");
        resTypeBean.setValue(ConfigManager.getInstant().getAppBean().getFreeZoneSongId(false));
        resTypeBean.setResType(2);
        return resTypeBean;
    }

    private void init() {
        ResTypeBean resTypeBean = getIntent().getParcelableExtra("resTypeBean");

        // If something is already playing, the bean passes through unchanged, possibly null. If
        // playback is paused, it resumes and the bean still passes through. Only when neither
        // holds does the default bean replace it.
        if (resTypeBean == null || TextUtils.isEmpty(resTypeBean.getValue())) {

            // 如果没有在播放
            if (!PlayManager.getInstance().isPlaying()) {
                // 如果播放暂停
                if (PlayManager.getInstance().isPause()) {
                    PlayManager.getInstance().startMedia();
                } else {
                    resTypeBean = getDefaultResTypeBean();
                }
            }

        }

        // Runs from onCreate, before the first onResume; addFragment still commits because
        // isActivityResume starts true.
        addFragment(R.id.frame_layout, AudioFragment.newInstance(resTypeBean,
                getIntent().getIntExtra("position", 0)), "AudioFragment");
    }

    // Activity生命周期
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActAudioPlayBinding.inflate(getLayoutInflater());
        // Plain setContentView, so this screen skips the base frame that setMContentView adds.
        setContentView(mBinding.getRoot());
        initNavigationAndBar();
        init();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        Log.i(TAG, "onRestart: ");
    }

    @Override
    public int getStatusBarColor() {
        return android.R.color.transparent;
    }
}
