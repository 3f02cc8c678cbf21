/* Stand-in for LitePal's LitePalSupport (org.litepal.crud): the base of an entity kept in the LitePal database.
   saveOrUpdate inserts the entity, or writes all its columns over the rows the conditions match; delete removes
   its row. Conditions are LitePal's: a where clause with '?' and then its values, passed as parameters. */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;
import org.litepal.crud.async.SaveExecutor;

import java.util.Arrays;

public class LitePalSupport {
    long baseObjId;

    /**
     * Returns how many rows were inserted or updated.
     */
    public synchronized int saveOrUpdate(String... conditions) {
        SQLiteDatabase db = LitePal.getDatabase();
        String table = DataHandler.table(getClass());
        ContentValues values = DataHandler.values(this);
        if (conditions == null || conditions.length == 0) {
            if (baseObjId > 0) {
                return db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)});
            }
            return insert(db, table, values);
        }
        String where = conditions[0];
        String[] args = Arrays.copyOfRange(conditions, 1, conditions.length);
        long lastId = 0;
        try (Cursor cursor = db.query(table, new String[]{"id"}, where, args, null, null, "id")) {
            while (cursor.moveToNext()) {
                lastId = cursor.getLong(0);
            }
        }
        if (lastId == 0) {
            return insert(db, table, values);
        }
        int rows = db.update(table, values, where, args);
        baseObjId = lastId;
        return rows;
    }

    public SaveExecutor saveOrUpdateAsync(String... conditions) {
        return new SaveExecutor(() -> saveOrUpdate(conditions) > 0);
    }

    public synchronized int delete() {
        if (baseObjId <= 0) {
            return 0;
        }
        int rows = LitePal.getDatabase().delete(DataHandler.table(getClass()), "id = ?",
                new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return rows;
    }

    private int insert(SQLiteDatabase db, String table, ContentValues values) {
        long id = db.insert(table, null, values);
        if (id == -1) {
            return 0;
        }
        baseObjId = id;
        return 1;
    }
}
