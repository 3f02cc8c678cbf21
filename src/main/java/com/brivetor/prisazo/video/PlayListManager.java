/*
 * Keeps a playlist of ResVo items with the current index, a loop mode and an optional total count,
 * and works out which index to play next. getNextPosition only reads state and returns an index,
 * so the caller must pass it to setCurrentPos and fetch the item with getResInfo. When totalCount
 * is positive it replaces the list size in the index arithmetic. A returned index can then lie
 * beyond the loaded items, and getResInfo yields null for it.
 */
package com.brivetor.prisazo.video;

import com.dr.iptv.msg.vo.ResVo;
import com.brivetor.prisazo.bean.ResTypeBean;

import log.Logger;

import java.util.List;
import java.util.Random;

public class PlayListManager {

    /**
     * Loop modes 1 to 3; setLoopModel maps any other value back to sequence.
     */
    public static final int play_circulation_model_sequence = 1;
    public static final int play_circulation_model_single = 2;//单曲循环
    public static final int play_circulation_model_random = 3;

    /**
     * Direction codes for getNextPosition; only sequence mode reads them.
     */
    public static final int play_previous_media = 1;
    public static final int play_next_media = 2;

    public String TAG = "PlayListManager";

    /**
     * Stored by reference from setData, so addData appends to the caller's own list and clear
     * empties it.
     */
    public List<ResVo> data;
    public int currentPos;
    public int loopModel = play_circulation_model_sequence;
    public ResTypeBean mResTypeBean;

    /**
     * Zero or less means unknown, and getTotalCount then fills it from the list size.
     */
    public int totalCount;

    public int getCurrentPos() {
        return currentPos;
    }

    public ResVo getCurrentVideoResInfo() {
        return getResInfo(currentPos);
    }

    public List<ResVo> getData() {
        return data;
    }

    public int getLoopModel() {
        return loopModel;
    }

    /**
     *
     * @param moveToType  循环模式下的功能 上一首/下一首
     *
     */
    public int getNextPosition(int moveToType) {
        // A null or empty list gives 0 whatever the mode.
        if (data == null || data.size() <= 0) {
            return 0;
        }
        int size = data.size();
        // A positive totalCount wins over data.size(), so wrap-around can span items that are not
        // loaded yet.
        if (totalCount > 0) {
            size = totalCount;
        }
        int loopModel = getLoopModel();
        int currentPos = getCurrentPos();
        int position = 0;
        // An unknown mode, or a `moveToType` other than previous/next in sequence mode, yields position
        // 0.
        switch (loopModel) {
            case play_circulation_model_single://单曲播放
                position = currentPos;
                break;
            case play_circulation_model_sequence://顺序播放
                if (moveToType == play_previous_media) { //上一首
                    position = currentPos - 1;
                    // Wraps backwards: with size 5 and currentPos 0, previous gives -1, which
                    // becomes 4; next from 4 gives 5, which wraps to 0.
                    if (position < 0) {
                        position = size - 1;
                    }
                } else if (moveToType == play_next_media) {
                    position = currentPos + 1;
                    if (position > (size - 1)) {
                        position = 0;
                    }
                }
                break;
            case play_circulation_model_random://随机播放
                // With a single item, random mode stays at 0.
                if (size > 1) {
                    position = getRandom(currentPos, size);
                }
                break;
        }
        return position;
    }

    /**
     * 验证 position 是否越界
     */
    public ResVo getResInfo(int position) {
        // Returns null when the list is null or the position is at or past its end.
        if (data != null && data.size() > position) {
            return data.get(position);
        }
        return null;
    }

    public int getTotalCount() {
        // Filled lazily from the list size; a later setData leaves it unchanged until clear resets
        // it to 0.
        if (totalCount <= 0 && data != null) {
            totalCount = data.size();
        }
        return totalCount;
    }

    public String getType() {
        return mResTypeBean != null ? mResTypeBean.getType() : null;
    }

    public String getValue() {
        return mResTypeBean != null ? mResTypeBean.getValue() : null;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setCurrentPos(int currentPos) {
        Logger.d(TAG, "setCurrentPos: " + currentPos);
        this.currentPos = currentPos;
    }

    public void setData(List<ResVo> data) {
        this.data = data;
    }

    public void addData(List<ResVo> data) {
        if (this.data != null) {
            // The current list must accept addAll; the new items go after the existing ones and
            // totalCount is not touched.
            this.data.addAll(data);
        } else {
            setData(data);
        }
    }


    public void setLoopModel(int loopModel) {
        this.loopModel = loopModel;
        // Stores the value first, then replaces anything outside 1 to 3 with sequence, so 0 or 4
        // becomes 1.
        if (loopModel < play_circulation_model_sequence || loopModel > play_circulation_model_random) {
            this.loopModel = play_circulation_model_sequence;
        }
    }

    public void setResTypeBean(ResTypeBean resTypeBean) {
        this.mResTypeBean = resTypeBean;
    }

    /**
     * 获取随机播放位置
     */
    private int getRandom(int index, int size) {
        if (size < 2) {
            Logger.d(TAG, "getRandom: size<2，不能获取随机数");
            return 0;
        }
        Random random = new Random();
        int i = random.nextInt(size);
        // A draw equal to index is moved to a neighbour, downward at the last slot, so index
        // itself is not returned: with size 4 and index 3 a draw of 3 becomes 2, and with index 1
        // a draw of 1 becomes 2.
        if (i == index) {
            if (index >= size - 1) {
                --i;
            } else {
                ++i;
            }
        }
        return i;
    }

    private void resetData() {
        currentPos = 0;
        if (data != null) {
            totalCount = data.size();
        }
    }

    public void clear() {
        // Empties the list in place rather than dropping the reference, then resets type, count
        // and position.
        if (data != null) {
            data.clear();
        }
        mResTypeBean = null;
        totalCount = 0;
        currentPos = 0;
    }
}
