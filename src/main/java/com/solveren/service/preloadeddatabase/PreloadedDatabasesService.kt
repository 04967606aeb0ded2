/*
 * Wraps the static timestamp clearing in a Completable, so it runs only on subscription and on the
 * subscriber's scheduler.
 */
package com.solveren.service.preloadeddatabase

import android.content.Context
import com.solveren.wlc.databases.PreloadedDatabases
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PreloadedDatabasesService @Inject constructor(
    val context: Context
) {

    fun clearVersionCheckTimestamps(): Completable =
        Completable.fromCallable {
            PreloadedDatabases.clearVersionCheckTimestamps(context)
        }

}
