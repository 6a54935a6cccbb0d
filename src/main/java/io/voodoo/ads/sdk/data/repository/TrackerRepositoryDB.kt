/*
 * Keeps pending trackers in the SQLite table "PT" and shares one database handle, given to the
 * constructor, across all three methods. save inserts a row, loadAll reads every row back as
 * trackers, and remove deletes a row by its "_id". save writes no "_id", so the id a tracker needs
 * for remove is the one loadAll read from the table. Each row has one "data" column, which holds
 * the GET or the POST payload according to the stored request type.
 */
package io.voodoo.ads.sdk.data.repository

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import io.voodoo.ads.sdk.domain.model.PendingTracker
import io.voodoo.ads.sdk.domain.model.RequestType
import io.voodoo.ads.sdk.domain.repository.TrackerRepository

/**
 * Implementación concreta del repositorio a nivel de base de datos para los trackers pendientes.
 *
 */
class TrackerRepositoryDB(db: SQLiteDatabase) : TrackerRepository {

    /**
     * El almacén de datos con el que trabajamos.
     */
    private val database: SQLiteDatabase

    /**
     * Obtiene todos los datos.
     */
    override fun loadAll(): List<PendingTracker> {

        val result = ArrayList<PendingTracker>()

        // With no selection, the query returns every row, ordered by earliest expiration first;
        // the list keeps that order.
        val cursor = database.query(TABLE, columns, null, null, null, null, "expiration ASC")

        // Para recorrer el cursor.
        cursor.use {
            while (it.moveToNext()) {

                // Reads back the request type name that save stored with name.
                val requestType = RequestType.fromValue(it.getString(it.getColumnIndexOrThrow("requestType")))
                val payload = it.getString(it.getColumnIndexOrThrow("data"))

                // The one payload goes into the slot that matches the type and the other slot
                // stays null: a POST row with data "x" gives getData null and postData "x".
                val pendingTracker = PendingTracker(
                    it.getLong(it.getColumnIndexOrThrow("_id")),
                    if (requestType == RequestType.GET) payload else null,
                    if (requestType == RequestType.POST) payload else null,
                    it.getString(it.getColumnIndexOrThrow("class")),
                    it.getLong(it.getColumnIndexOrThrow("expiration")),
                    requestType)

                result.add(pendingTracker)
            }
        }

        return result
    }

    /**
     * Guarda un evento de forma persistente.
     */
    override fun save(pendingTracker: PendingTracker) {

        val values = ContentValues()

        // Any type other than GET stores postData.
        values.put("data", if(pendingTracker.requestType == RequestType.GET) pendingTracker.getData else pendingTracker.postData)
        values.put("class", pendingTracker.className)
        values.put("expiration", pendingTracker.expiration)
        values.put("requestType", pendingTracker.requestType.name)

        database.insert(TABLE, null, values)
    }

    /**
     * Elimina una evento.
     */
    override fun remove(pendingTracker: PendingTracker) {
        // The id is bound as a parameter; if no row has it, nothing is deleted.
        database.delete(TABLE, "_id = ?", arrayOf(pendingTracker.id.toString()))
    }

    /**
     * Constructor principal.
     */
    init {
        this.database = db
    }

    companion object {

        /**
         * Propiedades de la tabla.
         */
        private const val TABLE = "PT"
        /**
         * These names must match the keys used by save and loadAll.
         */
        private val columns = arrayOf("_id", "data", "class", "expiration", "requestType")
    }
}
