/*
 * Keeps the media list for a playback screen together with the index being played, an optional
 * total count and a loop mode, and works out which index to move to next. Callers load items with
 * setData or addData, call getNextPosition with a direction, then pass the result to
 * setCurrentPos; getNextPosition itself never changes the current index. The list passed in is
 * held by reference, so addData and clear change the caller's list too.
 */
package com.prisazo.picbook.video;

import com.prisazo.picbook.entity.ResTypeBean;
import com.prisazo.picbook.vo.ResVo;

import log.Logger;

import java.util.List;
import java.util.Random;

public class PlayListManager {

    private String TAG = PlayListManager.class.getSimpleName();

    /**
     * Direction codes for getNextPosition; only the sequence mode reads them, while the single and
     * random modes ignore the direction.
     */
    public static final int play_previous_media = 0X1;
    public static final int play_next_media = 0X2;

    /**
     * 顺序播放
     */
    public static final int play_circulation_model_sequence = 0X1;
    /**
     * 单个循环
     */
    public static final int play_circulation_model_single = 0X2;
    /**
     * 随机播放
     */
    public static final int play_circulation_model_random = 0X3;

    private List<ResVo> data;

    /**
     * 总数，可以没有
     */
    private int totalCount;
    /**
     * Index into data of the item being played; setCurrentPos stores any value, and getResInfo
     * returns null for an index at or past the end.
     */
    private int currentPos;

    private ResTypeBean mResTypeBean;

    /**
     * 循环模式，顺序循环、单个循环、随机循环
     */
    private int loopModel = play_circulation_model_sequence;

    public void setResTypeBean(ResTypeBean resTypeBean) {
        mResTypeBean = resTypeBean;
    }

    public String getType() {
        return mResTypeBean != null ? mResTypeBean.getType() : null;
    }

    public String getValue() {
        return mResTypeBean != null ? mResTypeBean.getValue() : null;
    }

    public void setData(List<ResVo> list) {
        data = list;
    }

    /**
     * Appends into the existing list object, so that list must be modifiable; passing a null list
     * while data is set makes addAll throw.
     */
    public void addData(List<ResVo> list) {
        if (data != null) {
            data.addAll(list);
        } else {
            // 初始数据为null
            setData(list);
        }
    }

    public List<ResVo> getData() {
        return data;
    }

    public int getCurrentPos() {
        return currentPos;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setCurrentPos(int currentPos) {
        Logger.d(TAG, "setCurrentPos: " + currentPos);
        this.currentPos = currentPos;
    }

    /**
     * Empties the held list in place rather than dropping it, so the list given to setData is
     * emptied as well, then resets type, count and position.
     */
    public void clear() {
        if (data != null) {
            data.clear();
        }
        mResTypeBean = null;
        totalCount = 0;
        currentPos = 0;
    }

    private void resetData() {
        currentPos = 0;
        if (data != null) {
            totalCount = data.size();
        }
    }


    public ResVo getCurrentVideoResInfo() {
        return getResInfo(currentPos);
    }

    /**
     * Returns null when data is unset or pos is at or past the end, for example pos 3 on a 3-item
     * list; pos must not be negative.
     */
    public ResVo getResInfo(int pos) {
        if (data != null && data.size() > pos) {
            return data.get(pos);
        }
        return null;
    }

    /**
     * Returns 0 when the list is null or empty. The wrap size is totalCount when positive,
     * otherwise the loaded list size, so with a larger total the result can point past the loaded
     * items and getResInfo then returns null.
     */
    public int getNextPosition(int moveToType) {
        int nextPosition = 0;
        if (data == null || data.size() <= 0) {
            return nextPosition;
        }
        int size = data.size();
        if (totalCount > 0) {
            size = totalCount;
        }

        int mPlayModel = getLoopModel();
        int currentId = getCurrentPos();

        if (mPlayModel == PlayListManager.play_circulation_model_single) {
            nextPosition = currentId;
        } else if (mPlayModel == PlayListManager.play_circulation_model_random) {
            // With a single item, random mode leaves the result at 0.
            if (size > 1) {
                nextPosition = getRandom(currentId, size);
            }
        } else if (mPlayModel == PlayListManager.play_circulation_model_sequence) {
            // 顺序循环
            if (moveToType == PlayListManager.play_previous_media) {
                // Example with size 5: previous from 0 wraps to 4 and next from 4 wraps to 0. A
                // direction other than previous or next leaves the result at 0.
                nextPosition = currentId - 1;
                if (nextPosition < 0) {
                    nextPosition = size - 1;
                }
            } else if (moveToType == PlayListManager.play_next_media) {
                nextPosition = currentId + 1;
                if (nextPosition > size - 1) {
                    nextPosition = 0;
                }
            }
        }
        return nextPosition;
    }

    /**
     * Fills totalCount from the loaded list size when it is zero or less; once positive it is kept
     * even if more data is added later.
     */
    public int getTotalCount() {
        if (totalCount <= 0) {
            if (data != null) {
                totalCount = data.size();
            }
        }
        return totalCount;
    }

    /**
     * 随机数
     */
    private int getRandom(int currentId, int size) {
        if (size < 2) {
            Logger.d(TAG, "getRandom: size<2，不能获取随机数");
            return 0;
        }
        // Picks from 0 to size-1 and, if that hits the current index, shifts by one so the same
        // item is not chosen again: with size 5, current 2 becomes 3 and current 4 becomes 3.
        Random random = new Random();
        int randomNum = random.nextInt(size);
        if (randomNum == currentId) {
            if (currentId >= size - 1) {
                randomNum -= 1;
            } else {
                randomNum += 1;
            }
        }
        return randomNum;
    }

    public int getLoopModel() {
        return loopModel;
    }

    /**
     * Values outside 1 to 3 fall back to sequence, so 0 and 4 both become sequence mode.
     */
    public void setLoopModel(int loopModel) {
        this.loopModel = loopModel;
        if (loopModel < play_circulation_model_sequence || loopModel > play_circulation_model_random) {
            this.loopModel = play_circulation_model_sequence;
        }
    }
}
