/*
 * Maps VideoCache objects to rows of the VIDEO_CACHE SQLite table for greenDAO. Each column has a
 * fixed position from 0 to 6, shared by the Properties constants, the CREATE TABLE statement, the
 * 1-based statement bindings and the cursor reads, so adding or reordering a column means editing
 * all four together. greenDAO calls bindValues before inserts and updates, readEntity when loading
 * rows, and updateKeyAfterInsert after an insert to store the generated id.
 */
package com.prisazo.picbook.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.prisazo.picbook.entity.VideoCache;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "VIDEO_CACHE".
*/
public class VideoCacheDao extends AbstractDao<VideoCache, Long> {

    public static final String TABLENAME = "VIDEO_CACHE";

    /**
     * Properties of entity VideoCache.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 6 must match the column order in createTable and the cursor offsets in
         * readEntity; Id is the primary key, stored in the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BookCode = new Property(1, String.class, "bookCode", false, "BOOK_CODE");
        public final static Property VideoType = new Property(2, String.class, "videoType", false, "VIDEO_TYPE");
        public final static Property VideoName = new Property(3, String.class, "videoName", false, "VIDEO_NAME");
        public final static Property VideoCover = new Property(4, String.class, "videoCover", false, "VIDEO_COVER");
        /**
         * FreeFlag is a primitive int, so it has no null form; its column is NOT NULL, and it is
         * always bound and read directly.
         */
        public final static Property FreeFlag = new Property(5, int.class, "freeFlag", false, "FREE_FLAG");
        public final static Property BookInfo = new Property(6, String.class, "bookInfo", false, "BOOK_INFO");
    }


    public VideoCacheDao(DaoConfig config) {
        super(config);
    }
    
    public VideoCacheDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true lets the call run on a database that already has the table without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // BOOK_CODE is UNIQUE, so inserting a second row with the same non-null code fails with a
        // constraint error, while SQLite still allows several rows whose code is NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_CACHE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BOOK_CODE\" TEXT UNIQUE ," + // 1: bookCode
                "\"VIDEO_TYPE\" TEXT," + // 2: videoType
                "\"VIDEO_NAME\" TEXT," + // 3: videoName
                "\"VIDEO_COVER\" TEXT," + // 4: videoCover
                "\"FREE_FLAG\" INTEGER NOT NULL ," + // 5: freeFlag
                "\"BOOK_INFO\" TEXT);"); // 6: bookInfo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_CACHE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, VideoCache entity) {
        // Clearing first matters because null fields are skipped rather than bound, so without it
        // a reused statement would keep the previous entity's value at that index. Bind indexes
        // are 1-based, one above each Property ordinal.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so SQLite assigns the next AUTOINCREMENT key on
        // insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String bookCode = entity.getBookCode();
        if (bookCode != null) {
            stmt.bindString(2, bookCode);
        }
 
        String videoType = entity.getVideoType();
        if (videoType != null) {
            stmt.bindString(3, videoType);
        }
 
        String videoName = entity.getVideoName();
        if (videoName != null) {
            stmt.bindString(4, videoName);
        }
 
        String videoCover = entity.getVideoCover();
        if (videoCover != null) {
            stmt.bindString(5, videoCover);
        }
        // Bound unconditionally because freeFlag is a primitive int and its column rejects NULL.
        stmt.bindLong(6, entity.getFreeFlag());
 
        String bookInfo = entity.getBookInfo();
        if (bookInfo != null) {
            stmt.bindString(7, bookInfo);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, VideoCache entity) {
        // Binds the same way as the DatabaseStatement version, but for the plain Android statement
        // type, so the two methods must be changed together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String bookCode = entity.getBookCode();
        if (bookCode != null) {
            stmt.bindString(2, bookCode);
        }
 
        String videoType = entity.getVideoType();
        if (videoType != null) {
            stmt.bindString(3, videoType);
        }
 
        String videoName = entity.getVideoName();
        if (videoName != null) {
            stmt.bindString(4, videoName);
        }
 
        String videoCover = entity.getVideoCover();
        if (videoCover != null) {
            stmt.bindString(5, videoCover);
        }
        stmt.bindLong(6, entity.getFreeFlag());
 
        String bookInfo = entity.getBookInfo();
        if (bookInfo != null) {
            stmt.bindString(7, bookInfo);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; the key is the first of
        // them, and a NULL there becomes null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public VideoCache readEntity(Cursor cursor, int offset) {
        // Each value is read at offset plus its Property ordinal; with offset 3, for example,
        // bookInfo comes from cursor column 9. Nullable columns map NULL to null, while freeFlag
        // uses getInt directly.
        VideoCache entity = new VideoCache( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bookCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // videoType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // videoName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // videoCover
            cursor.getInt(offset + 5), // freeFlag
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // bookInfo
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, VideoCache entity, int offset) {
        // Refills an existing entity in place instead of building a new one, using the same column
        // offsets as the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBookCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVideoType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVideoName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVideoCover(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFreeFlag(cursor.getInt(offset + 5));
        entity.setBookInfo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    public final Long updateKeyAfterInsert(VideoCache entity, long rowId) {
        // Writes the new SQLite row id into the entity so later updates and deletes can find the
        // row; the same value is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(VideoCache entity) {
        // A null entity yields a null key here instead of a dereference.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VideoCache entity) {
        // An entity whose id is still null counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true allows update calls on stored VideoCache entities.
        return true;
    }
    
}
