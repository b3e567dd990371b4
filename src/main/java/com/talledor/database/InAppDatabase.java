/*
 * Stores in-app purchase items in a SQLite table keyed by item_id, one row per InAppModel, with
 * price and a downloaded marker as optional text. Callers can insert an item, test whether an id
 * exists, list all rows and mark one row as downloaded. Each data method opens the database
 * through the helper and closes it before returning, so no connection stays open between calls.
 */
package com.talledor.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.talledor.model.InAppModel;

import java.util.ArrayList;

public class InAppDatabase extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "inappDB";
    private static final int DATABASE_VERSION = 1;
    public static final String TABLE_NAME_INAPP = "table_inapp";
    public static final String ITEM_ID = "item_id";
    public static final String IDENTIFIER = "identifier";
    public static final String NAME = "name";
    public static final String PRICE = "price";
    public static final String IS_DOWNLOADED = "isdownloaded";

    /**
     * Every column is TEXT, so item_id sorts and compares as text and isdownloaded holds text.
     * price and isdownloaded may be null.
     */
    private static final String CREATE_BUY_NOW_TABLE =
            "create table " + TABLE_NAME_INAPP +
                    "(" +
                    ITEM_ID + " TEXT PRIMARY KEY NOT NULL, " +
                    IDENTIFIER + " TEXT NOT NULL, " +
                    NAME + " TEXT NOT NULL, " +
                    PRICE + " TEXT , " +
                    IS_DOWNLOADED + " TEXT " +
                    " );";

    public InAppDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_BUY_NOW_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Runs only when DATABASE_VERSION is raised above the version stored on the device. It
        // discards table_inapp and all of its rows.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_INAPP);
    }

    /**
     * SQLiteDatabase.insert signals failure by returning -1 instead of throwing. A duplicate
     * item_id, or a null identifier or name in a NOT NULL column, is therefore dropped silently
     * and any existing row is kept.
     */
    public void InsertInApp(InAppModel inAppModel) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues businessValues = new ContentValues();
        businessValues.put(ITEM_ID, inAppModel.getItemId());
        businessValues.put(IDENTIFIER, inAppModel.getIdentifier());
        businessValues.put(NAME, inAppModel.getName());
        businessValues.put(PRICE, inAppModel.getPrice());
        businessValues.put(IS_DOWNLOADED, inAppModel.getDownload());
        db.insert(TABLE_NAME_INAPP, null, businessValues);
        db.close();
        Log.d("addContact", inAppModel.toString());
    }

    public ArrayList<InAppModel> getAllInAppData() {
        ArrayList<InAppModel> allIpanData = new ArrayList<InAppModel>();
        // ITEM_ID is TEXT, so the order is lexical. For example, ids "2" and "10" come back as
        // "10" then "2".
        String selectQuery = "SELECT  * FROM " + TABLE_NAME_INAPP + " ORDER BY " + ITEM_ID;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // moveToFirst returns false on an empty table, so the method then returns an empty list,
        // not null.
        if (cursor.moveToFirst()) {
            do {
                InAppModel inAppModel = new InAppModel();
                inAppModel.setItemId(cursor.getString(cursor.getColumnIndex(ITEM_ID)));
                inAppModel.setIdentifier(cursor.getString(cursor.getColumnIndex(IDENTIFIER)));
                inAppModel.setName(cursor.getString(cursor.getColumnIndex(NAME)));
                inAppModel.setPrice(cursor.getString(cursor.getColumnIndex(PRICE)));
                inAppModel.setDownload(cursor.getString(cursor.getColumnIndex(IS_DOWNLOADED)));
                allIpanData.add(inAppModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return allIpanData;
    }

    public boolean checkInAppItemExist(String itemId) {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        // The id is bound as a parameter, so its text is matched literally. Only the row count is
        // used.
        Cursor cursor = sqLiteDatabase.rawQuery("select * from " + TABLE_NAME_INAPP + " where " + ITEM_ID + " = ?", new String[]{itemId});
        int cursorCount = cursor.getCount();
        cursor.close();
        sqLiteDatabase.close();
        if (cursorCount > 0) {
            return true;
        } else {
            return false;
        }
    }

    public void UpdateInAppItem(String itemId) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The column has TEXT affinity, so the 1 is stored as the text "1", which getAllInAppData
        // then returns through setDownload. An id with no matching row updates nothing and raises
        // no error.
        db.execSQL("UPDATE " + TABLE_NAME_INAPP + " SET " + IS_DOWNLOADED + " = 1 WHERE " + ITEM_ID + " = ?", new Object[]{itemId});
        db.close();
    }
}
