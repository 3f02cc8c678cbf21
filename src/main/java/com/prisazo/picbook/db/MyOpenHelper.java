/*
 * Opens the greenDAO database and handles schema version upgrades by handing the VideoCache table
 * to MigrationHelper. DaoMaster's drop and create routines are passed in so the helper can rebuild
 * the tables while carrying existing data across.
 */
package com.prisazo.picbook.db;

import android.content.Context;

import com.prisazo.picbook.gen.DaoMaster;
import com.prisazo.picbook.gen.VideoCacheDao;
import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

public class MyOpenHelper extends DaoMaster.OpenHelper {

    public MyOpenHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Only VideoCacheDao is listed, so only that table's data is migrated on upgrade.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db,ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db,ifExists);
            }
        },VideoCacheDao.class);
    }

}
