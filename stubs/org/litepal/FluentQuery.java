/* Part of the LitePal stand-in (org.litepal): a query built by LitePal.where(...), run by find. */
package org.litepal;

import android.database.Cursor;

import org.litepal.crud.DataHandler;

import java.util.List;

public class FluentQuery {
    private final String[] mConditions;

    FluentQuery(String[] conditions) {
        mConditions = conditions;
    }

    /**
     * The entity has no associations here, so an eager find reads the same rows as a lazy one.
     */
    public <T> List<T> find(Class<T> modelClass, boolean isEager) {
        String table = DataHandler.table(modelClass);
        String where = LitePal.clause(mConditions);
        String[] args = LitePal.args(mConditions);
        try (Cursor cursor = LitePal.getDatabase().query(table, null, where, args, null, null, "id")) {
            return DataHandler.read(cursor, modelClass);
        }
    }
}
