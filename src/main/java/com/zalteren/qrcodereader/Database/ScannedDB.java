/*
 * Stores scanned QR codes the same way as the generated-code store, but in its own database file
 * and table: rows of code, type and date text, read back as GeneratedQR objects. Creating the
 * database builds the table, and upgrading drops and rebuilds it, which loses the stored rows.
 * Insert and delete open a writable handle per call and close it afterwards, while the list read
 * closes only its cursor.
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

public class ScannedDB extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 1;

    private static final String DATABASE_NAME = "QR_CODE_SCAN";

    private static final String TABLE_CONTACTS= "SCANNED";

    private static final String KEY_ID = "ID";

    private static final String GEN_CODE = "GENERATED_CODE";

    private static final String GEN_DATE = "GENERATED_DATE";

    private static final String GEN_TYPE = "GENERATED_TYPE";

    public ScannedDB(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // Columns are created as ID, code, type, date, and getAllContacts relies on that order
        // when it reads indexes 1, 3 and 2.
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

    public void deleteScaned(String key) {
        SQLiteDatabase db = this.getWritableDatabase();
        // All rows with matching code text are removed in one call, with the key bound as a
        // parameter.
        db.delete(TABLE_CONTACTS, GEN_CODE + " = ?",
                new String[] { String.valueOf(key) });
        db.close();
    }

    public void ScannedCodeDB(String Code,String date,String type) {
        // Omitting ID lets SQLite assign the primary key, so inserting the same code twice yields
        // two rows.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(GEN_CODE,Code);
        values.put(GEN_DATE,date);
        values.put(GEN_TYPE,type);


        // Inserting Row
        db.insert(TABLE_CONTACTS, null, values);
        db.close(); // Closing database connection
    }

    public List<GeneratedQR> getAllContacts() {
        List<GeneratedQR> contactList = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_CONTACTS;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                GeneratedQR contact=new GeneratedQR();

                // columns: ID, GENERATED_CODE, GENERATED_TYPE, GENERATED_DATE
                contact.setCode(cursor.getString(1));
                // Index 3 is the date and index 2 the type, per the CREATE order. An empty table
                // skips the loop and yields an empty list.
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
