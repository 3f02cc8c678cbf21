/*
 * Sets up a two-tab ranking screen on BaseListActivity: a video ranking on the left, an audio
 * ranking on the right, and the title text.
 */
package com.brivetor.prisazo.activity;

import com.brivetor.prisazo.fragment.BaseListFragment;
import com.brivetor.prisazo.fragment.RankingListFragment;
import com.brivetor.prisazo.manager.ConfigManager;
import com.talvemex.child.story.R;

public class RankinListActivity extends BaseListActivity {

    @Override
    public BaseListFragment initLeftFragment() {
        final String all_cartoon = ConfigManager.getInstant().getTagId_ALlCartoon();
        // The left tab uses the all-cartoon tag id with type 1.
        return RankingListFragment.newInstance(all_cartoon, 1);
    }

    @Override
    public BaseListFragment initRightFragment() {
        final String tag = ConfigManager.getInstant().getAppBean().getTagIdRankList(2);
        // The right tab uses the tag id that getTagIdRankList returns for 2, with type 2.
        return RankingListFragment.newInstance(tag, 2);
    }

    @Override
    public String getLeftText() {
        return getResources().getString(R.string.video_trending);
    }

    @Override
    public String getRightText() {
        return getResources().getString(R.string.audio_trending);
    }

    @Override
    public String getTitleText() {
        return getResources().getString(R.string.ranking_list);
    }

    @Override
    public void clickAllSelect() {

    }

    @Override
    public void clickDel() {

    }
}
