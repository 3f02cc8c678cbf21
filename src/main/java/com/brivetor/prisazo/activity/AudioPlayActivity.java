/*
 * Hosts an AudioFragment in R.id.frame_layout, choosing what it plays from the intent and the
 * shared PlayManager state.
 */
package com.brivetor.prisazo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.brivetor.prisazo.bean.ResTypeBean;
import com.brivetor.prisazo.fragment.AudioFragment;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.service.PlayManager;
import com.talvemex.child.story.R;
import com.talvemex.child.story.databinding.ActAudioPlayBinding;

public class AudioPlayActivity extends BaseActivity
{
    public static final String TAG = "AudioPlayActivity";

    public ActAudioPlayBinding mBinding;

    private void init() {
        ResTypeBean resTypeBean = getIntent().getParcelableExtra("resTypeBean");
        // When the intent has no usable resource, a paused player is resumed and an idle player
        // gets the default free-zone bean. A player that is already playing is left alone. In the
        // resume and playing cases the fragment still receives the intent's bean, which may be
        // null.
        if (resTypeBean == null || TextUtils.isEmpty(resTypeBean.getValue())) {
            if (!PlayManager.getInstance().isPlaying()) {
                if (PlayManager.getInstance().isPause()) {
                    PlayManager.getInstance().startMedia();
                } else {
                    resTypeBean = getDefaultResTypeBean();
                }
            }
        }
        // position defaults to 0 when the extra is absent.
        int position = getIntent().getIntExtra("position", 0);
        AudioFragment audioFragment = AudioFragment.newInstance(resTypeBean,position);
        addFragment(R.id.frame_layout, audioFragment, "AudioFragment");
    }

    private ResTypeBean getDefaultResTypeBean() {
        final ResTypeBean bean = new ResTypeBean();
        // The default asks for a tag-type resource with resType 2, whose value is the app config's
        // free-zone song id.
        bean.setType("tag");
        bean.setValue(ConfigManager.getInstant().getAppBean().getFreeZoneSongId(false));
        bean.setResType(2);
        return bean;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActAudioPlayBinding.inflate(getLayoutInflater());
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
