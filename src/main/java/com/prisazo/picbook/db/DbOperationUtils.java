/*
 * Static helpers that store and read VideoCache records through the greenDAO session held by App,
 * which they fetch again on each call. Every method first checks that the session exists. When it
 * does not, writes return false and reads return null, so a caller cannot tell a missing session
 * from a failed write or a lookup with no match. The batch insert, delete and update methods catch
 * exceptions and report them as false, while insertVideo and the queries let them propagate.
 */
package com.prisazo.picbook.db;

import com.prisazo.picbook.App;
import com.prisazo.picbook.entity.VideoCache;
import com.prisazo.picbook.gen.DaoSession;
import com.prisazo.picbook.gen.VideoCacheDao;

import log.Logger;

import java.util.List;

import org.greenrobot.greendao.AbstractDaoSession;

public class DbOperationUtils {
    /**
     * 添加视频
     */
    public static boolean insertVideo(VideoCache videoCache) {
        boolean result = false;
        DaoSession daoSession = App.getInstance().getDaoSession();
        if (daoSession != null) {
            // The DAO returns the new row id; only -1 is treated as failure.
            long insert = App.getInstance().getDaoSession().getVideoCacheDao().insert(videoCache);
            if (insert != -1) {
                result = true;
            }
        }
        Logger.d("xiao---DbOperationUtils-", "insert videoCache :" + result + "-->" + videoCache.toString());
        return result;
    }

    /**
     * 批量插入
     */
    public static boolean insertMultVideo(final List<VideoCache> videoCaches) {
        DaoSession daoSession = App.getInstance().getDaoSession();
        if (daoSession != null) {
            try {
                // runInTx runs every insert in one transaction, so an exception part way through
                // rolls back the whole batch and is reported as false. insertOrReplace overwrites
                // a row whose key already exists instead of failing on the duplicate.
                App.getInstance().getDaoSession().runInTx(new Runnable() {
                    @Override
                    public void run() {
                        for (VideoCache videoCache : videoCaches) {
                            App.getInstance().getDaoSession().insertOrReplace(videoCache);
                        }
                    }
                });
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }


    /**
     * False both when no row has this code and when the session is missing.
     */
    public static boolean isRecordExists(String code) {
        VideoCache query = queryVideoByCode(code);
        return query != null;
    }

    /**
     * 获取所有视频
     */
    public static List<VideoCache> queryAllVideo() {
        AbstractDaoSession daoSession = App.getInstance().getDaoSession();
        if (daoSession != null) {
            // An empty table gives an empty list; null means only that there was no session.
            return daoSession.loadAll(VideoCache.class);
        }
        return null;
    }


    public static VideoCache queryVideoByCode(String code) {
        if (App.getInstance().getDaoSession() != null) {
            // unique() returns null when no row matches the book code and throws if more than one
            // row does, so book codes are expected to be distinct.
            return App.getInstance().getDaoSession().getVideoCacheDao().queryBuilder()
                    .where(VideoCacheDao.Properties.BookCode.eq(code)).build().unique();
        }
        return null;
    }

    /**
     * 删除单个视频品渡
     */
    public static boolean deleteVideo(VideoCache videoCache) {
        if (App.getInstance().getDaoSession() != null) {
            try {
                // Deletes by the entity's key; any failure is printed and turned into false.
                App.getInstance().getDaoSession().delete(videoCache);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static boolean deleteAll() {
        if (App.getInstance().getDaoSession() != null) {
            try {
                // Removes every VideoCache row in one call.
                App.getInstance().getDaoSession().deleteAll(VideoCache.class);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 修改单个视频品渡
     */

    public static boolean updateVideo(VideoCache videoCache) {
        if (App.getInstance().getDaoSession() != null) {
            try {
                // Writes all fields of the entity over the row with the same key.
                App.getInstance().getDaoSession().update(videoCache);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
