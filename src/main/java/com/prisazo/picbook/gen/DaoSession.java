/*
 * Builds a greenDAO session over one database that holds a single DAO for VideoCache rows, so
 * callers get that DAO from here.
 */
package com.prisazo.picbook.gen;

import com.prisazo.picbook.entity.VideoCache;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig videoCacheDaoConfig;

    private final VideoCacheDao videoCacheDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own config copy, so the identity scope set up next is not
        // shared through the map.
        videoCacheDaoConfig = daoConfigMap.get(VideoCacheDao.class).clone();
        videoCacheDaoConfig.initIdentityScope(type);

        videoCacheDao = new VideoCacheDao(videoCacheDaoConfig, this);

        registerDao(VideoCache.class, videoCacheDao);
    }
    
    /**
     * Empties the cached VideoCache identity scope, so the next load reads rows from the database
     * again.
     */
    public void clear() {
        videoCacheDaoConfig.clearIdentityScope();
    }

    public VideoCacheDao getVideoCacheDao() {
        return videoCacheDao;
    }

}
