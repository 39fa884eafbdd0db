/*
 * Keeps notes in a local SQLite database through one shared instance that holds a writable
 * connection. getInstance creates the helper and opens the database on first use; later calls
 * return the same object and ignore their context. Each row of Saved_data holds text, a language
 * code and a locale under an auto-incremented id. getAll maps each row to a Note.
 */
package com.lanlevio.languages.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

import voice.app.common.model.Note;

public class SavedDataStore {

    /**
     * Static, but replaced each time the private constructor runs, which only getInstance calls.
     */
    private static DbHelper dbHelper;


    private final Context context;


    private static SavedDataStore instance;

    private SQLiteDatabase database;


    public static SavedDataStore getInstance(Context context) {
        if (instance == null) {
            instance = new SavedDataStore(context);
            // Opening the writable database runs DbHelper.onCreate when the database file does not
            // yet exist, which creates both tables.
            instance.database = dbHelper.getWritableDatabase();
        }
        return instance;


    }

    private SavedDataStore(Context context) {
        this.context = context;
        dbHelper = new DbHelper(this.context);
    }



    private static class DbHelper extends SQLiteOpenHelper {

        DbHelper(Context context) {
            // Version 1; onUpgrade does nothing, so raising this number leaves the schema
            // unchanged.
            super(context, "voicetyping_db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("create table Saved_data(id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "text TEXT not null," + "language_code TEXT not null," + "locale TEXT not null" + ");");
            db.execSQL("create table Check_language( TEXT not null," + "localedate TEXT not null" + ");");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    /**
     * Inserts into any named table and returns the new row id, or -1 if SQLite rejects the row.
     */
    public long insert(String tableName, String nullColumnHack, ContentValues values) {
        return database.insert(tableName, nullColumnHack, values);
    }

    public void deleteAll() {
        database.delete("Saved_data", null, null);
    }
    /**
     * Changes only the text column of the row with this id; the logged count is 0 when no such row
     * exists.
     */
    public void updateText(int id, String updated_text) {
        ContentValues contentValues = new ContentValues();


        contentValues.put("text", updated_text);

        int rowsCount = database.update("Saved_data", contentValues, "id= " + id, null);
        Log.e("rowCount", String.valueOf(rowsCount));
    }

    public void deleteById(String id) {
        // The id goes in as a bound argument; the logged value is the number of rows deleted.
        Log.e("Deleted","" + database.delete("Saved_data", "id=?", new String[]{id}));
    }


    /**
     * No ordering is given, so rows come back in the order SQLite yields them; an empty table
     * gives an empty list.
     */
    public ArrayList<Note> getAll() {
        String locale, text, languageCode, id;

        ArrayList<Note> notes=new ArrayList<>();

        Cursor cursor = database.query("Saved_data", new String[]{"id", "text", "language_code", "locale"}, null, null,
                null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    locale = cursor.getString(cursor.getColumnIndex("locale"));

                    text = cursor.getString(cursor.getColumnIndex("text"));
                    languageCode = cursor.getString(cursor.getColumnIndex("language_code"));
                    // The integer id is read as a string to fit Note.
                    id = cursor.getString(cursor.getColumnIndex("id"));

                    notes.add(new Note(text, locale, languageCode, id));
                } while (cursor.moveToNext());


            }
            cursor.close();
        }
        return notes;
    }
}
