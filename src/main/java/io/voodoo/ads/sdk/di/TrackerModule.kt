/*
 * Supplies the pending tracker repository through tracker, always the same lazily built instance.
 */
package io.voodoo.ads.sdk.di

import android.content.Context
import io.voodoo.ads.sdk.data.db.DbHelper
import io.voodoo.ads.sdk.data.repository.TrackerRepositoryDB
import io.voodoo.ads.sdk.domain.repository.TrackerRepository

/**
 * Implementación del componente del repositorio de trackers pendientes.
 */
class TrackerModule(context: Context) : TrackerComponent {
    private val dbHelper = DbHelper(context)

    val trackerRepository : TrackerRepositoryDB by lazy {
        // The writable database is opened on the first access to trackerRepository, not when the
        // module is created.
        TrackerRepositoryDB(dbHelper.writableDatabase)
    }


    override val tracker: TrackerRepository
        get() = trackerRepository
}
