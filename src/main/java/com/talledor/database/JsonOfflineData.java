/*
 * Keeps raw game data strings in a single SQLite table so they can be read back later.
 * addDataToTable appends a row, getDataForGame returns every stored string wrapped in a
 * JsonDataModel, and deleteAllData empties the table. Each call opens and closes its own
 * connection.
 */
package com.talledor.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.talledor.model.JsonDataModel;

import java.util.ArrayList;

public class JsonOfflineData extends SQLiteOpenHelper {
    private static final String TAG = JsonOfflineData.class.getSimpleName();
    private static final String DATABASE_NAME = "tbbnbgamesdb";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_NAME = "BNBOFFLINEDATA";

    public JsonOfflineData(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id is an INTEGER PRIMARY KEY, which aliases the rowid, so SQLite assigns it on insert
        // and callers supply only gamedata.
        db.execSQL("CREATE TABLE " + TABLE_NAME + "(id integer primary key , gamedata TEXT);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops and rebuilds the table, so all stored game data is lost when DATABASE_VERSION is
        // raised.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    public long addDataToTable(String gameData) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("gamedata", gameData);
        // Holds the new row id, or -1 if the insert failed, and this value is returned to the
        // caller unchanged.
        long insertResult = db.insert(TABLE_NAME, null, values);
        Log.d(TAG, "addDataToTable: insertResult = " + insertResult);
        db.close();
        return insertResult;
    }

    public ArrayList<JsonDataModel> getDataForGame() {
        ArrayList<JsonDataModel> listOfGamesArray = new ArrayList<JsonDataModel>();
        // There is no ORDER BY, so rows come back in whatever order SQLite scans them. Column
        // index 0 below is gamedata, the only selected column.
        String selectQuery = "SELECT gamedata FROM " + TABLE_NAME;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                JsonDataModel dataModel = new JsonDataModel();
                dataModel.setmAllGamedata(cursor.getString(0));
                listOfGamesArray.add(dataModel);
            } while (cursor.moveToNext());
        }
        Log.d("getAllBooks()", listOfGamesArray.toString());
        cursor.close();
        db.close(); // Closing database connection
        return listOfGamesArray;
    }

    public void deleteAllData() {
        SQLiteDatabase db = this.getWritableDatabase();
        // A null where clause deletes every row but leaves the table in place.
        db.delete(TABLE_NAME, null, null);
        db.close();
    }

}
