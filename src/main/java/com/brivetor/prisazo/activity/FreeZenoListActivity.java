/*
 * Two-tab list for the free zone, with story items on the left and songs on the right. Each tab is
 * a TagSingListFragment built from an id read from AppBean, plus 2 and the type "res". The title
 * is the intent's "extra" string, which is also kept in mExtra. When that string equals the
 * free_zone resource, the free-zone song ids are used instead of getChildrenSongId(2). The delete
 * and select-all actions do nothing here.
 */
package com.brivetor.prisazo.activity;

import android.os.Bundle;

import com.brivetor.prisazo.fragment.BaseListFragment;
import com.brivetor.prisazo.fragment.TagSingListFragment;
import com.brivetor.prisazo.manager.AppBean;
import com.brivetor.prisazo.manager.ConfigManager;
import com.talvemex.child.story.R;

/**
 * 免费专区
 */
public class FreeZenoListActivity extends BaseListActivity {

    public String mExtra;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * isSong is false for the story tab and true for the song tab. That flag only matters in the
     * free zone, since the default id ignores it.
     */
    private String getRightId(boolean isSong) {
        AppBean appBean = ConfigManager.getInstant().getAppBean();
        String childrenSongId = appBean.getChildrenSongId(2);

        if (isFreePrefecture()) {
            childrenSongId = appBean.getFreeZoneSongId(isSong);
        }

        return childrenSongId;
    }

    /**
     * mExtra is set only when getTitleText runs. Until then it is null, and this check returns
     * false.
     */
    private boolean isFreePrefecture() {
        return getResources().getString(R.string.free_zone).equals(mExtra);
    }

    private String getType() {
        String type = "res";
        if (isFreePrefecture()) {
        }
        return type;
    }

    @Override
    public BaseListFragment initLeftFragment() {
        return TagSingListFragment.newInstance(getRightId(false), 2, getType());
    }

    @Override
    public BaseListFragment initRightFragment() {
        return TagSingListFragment.newInstance(getRightId(true), 2, getType());
    }

    @Override
    public String getRightText() {
        return getResources().getString(R.string.song_class);
    }

    @Override
    public String getLeftText() {
        return getResources().getString(R.string.story_class);
    }

    @Override
    public String getTitleText() {
        mExtra = getIntent().getStringExtra("extra");
        return mExtra;
    }

    @Override
    public void clickAllSelect() {

    }

    @Override
    public void clickDel() {

    }
}
