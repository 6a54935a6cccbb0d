package io.voodoo.ads.sdk.data.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Base de datos del SDK: la tabla PT de trackers pendientes.
 */
class DbHelper(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        // AUTOINCREMENT never reuses the id of a deleted row, so every stored tracker keeps a
        // distinct id.
        db.execSQL("CREATE TABLE PT (_id INTEGER PRIMARY KEY AUTOINCREMENT, data TEXT, class TEXT, " +
            "expiration INTEGER, requestType TEXT)")
    }

    /**
     * Versión 1: nada que migrar todavía.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    companion object {
        private const val DATABASE_NAME = "sdk.db"
        /**
         * Raising this calls onUpgrade, which now leaves the existing table untouched.
         */
        private const val DATABASE_VERSION = 1
    }
}
