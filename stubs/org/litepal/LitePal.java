/* Stand-in for LitePal (org.litepal): an object store over android.database.sqlite, in the app's database
   "litepal.db". Tables come from the entity classes (see org.litepal.crud.DataHandler). Conditions are LitePal's:
   a where clause with '?' and then its values, passed as parameters. */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.DataHandler;

import java.util.Arrays;

public class LitePal {
    private static Context sContext;
    private static SQLiteDatabase sDatabase;

    public static synchronized void initialize(Context context) {
        Context appContext = context.getApplicationContext();
        if (appContext != sContext) {
            if (sDatabase != null) {
                sDatabase.close();
                sDatabase = null;
            }
            sContext = appContext;
        }
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (sContext == null) {
            throw new IllegalStateException("LitePal.initialize(Context) was not called");
        }
        if (sDatabase == null) {
            // This stub always uses the fixed name litepal.db; LitePal takes the database name and
            // version from its litepal.xml.
            sDatabase = sContext.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        }
        return sDatabase;
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        String table = DataHandler.table(modelClass);
        return getDatabase().delete(table, clause(conditions), args(conditions));
    }

    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        String table = DataHandler.table(modelClass);
        return getDatabase().update(table, values, clause(conditions), args(conditions));
    }

    static String clause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }
}
