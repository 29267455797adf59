/*
 * Keeps a local SQLite table of generated QR codes, with each row holding the code text, its type
 * and a date string, and returns all rows as GeneratedQR objects. onCreate builds the table when
 * the database is first opened, and onUpgrade drops it and builds it again, so raising the version
 * discards every stored row. The insert and delete methods each open a writable handle and close
 * it before returning, while the read method closes only its cursor.
 */
package com.zalteren.qrcodereader.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zalteren.qrcodereader.utils.GeneratedQR;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 1;

    private static final String DATABASE_NAME = "QR_CODE";

    private static final String TABLE_CONTACTS= "GENERETED";

    private static final String KEY_ID = "ID";

    private static final String GEN_CODE = "GENERATED_CODE";

    private static final String GEN_DATE = "GENERATED_DATE";

    private static final String GEN_TYPE = "GENERATED_TYPE";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // Column order is ID, code, type, date. getAllContacts reads by position, so reordering
        // these columns changes which value lands in which field.
        String CREATE_CONTACTS_TABLE = "CREATE TABLE " + TABLE_CONTACTS + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + GEN_CODE + " TEXT,"
                + GEN_TYPE + " TEXT," + GEN_DATE +" TEXT)" ;
        db.execSQL(CREATE_CONTACTS_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONTACTS);

        onCreate(db);
    }

    // code to add a generated QR code
    public void GeneratedCodeDB(String Code,String date,String type) {
        // ID is left out of the values, so SQLite numbers the row itself as the INTEGER PRIMARY
        // KEY, and a null argument is stored as NULL.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(GEN_CODE,Code);
        values.put(GEN_DATE,date);
        values.put(GEN_TYPE,type);


        // Inserting Row
        db.insert(TABLE_CONTACTS, null, values);
        db.close(); // Closing database connection
    }


    public void deleteContact(String key) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Every row whose code text equals key is removed, so duplicates of one code all go in a
        // single call. The key is bound as a parameter, not spliced into the SQL.
        db.delete(TABLE_CONTACTS, GEN_CODE + " = ?",
                new String[] { String.valueOf(key) });
        db.close();
    }

    public List<GeneratedQR> getAllContacts() {
        List<GeneratedQR> contactList = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_CONTACTS;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            // On an empty table moveToFirst returns false, the loop is skipped and an empty list
            // is returned.
            do {
                GeneratedQR contact=new GeneratedQR();

                // columns: ID, GENERATED_CODE, GENERATED_TYPE, GENERATED_DATE
                contact.setCode(cursor.getString(1));
                // Index 3 is the date and index 2 the type, following the CREATE order above
                // rather than the order of the constants.
                contact.setTime(cursor.getString(3));
                contact.setType(cursor.getString(2));

                // Adding contact to list
                contactList.add(contact);
            } while (cursor.moveToNext());
        }
        cursor.close();

        // return contact list
        return contactList;
    }

}
