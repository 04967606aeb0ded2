package com.solveren.repository.database

import com.solveren.util.rx.create
import com.solveren.wlc.databases.PreloadedDatabase
import com.solveren.wlc.databases.PreloadedDatabaseDefinition
import com.solveren.wlc.databases.PreloadedDatabaseFailure
import com.solveren.wlc.databases.PreloadedDatabaseManager
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

/**
 * Turns the callback-based request into a Single that succeeds with the database or fails with
 * PreloadedDatabaseException.
 */
fun <R : PreloadedDatabaseDefinition<R>> PreloadedDatabaseManager<R>.requestDbAsSingle(): Single<PreloadedDatabase<R>> {
    return Singles.create<PreloadedDatabase<R>> {
        requestDatabase(object : PreloadedDatabaseManager.DatabaseLoadingListener {
            override fun onLoadingStarted() {
                // Do nothing
            }

            override fun onDatabaseAvailable(database: PreloadedDatabase<*>) {
                // Relies on the manager returning a database of its own definition type R.
                @Suppress("UNCHECKED_CAST")
                this@create.onSuccess(database as PreloadedDatabase<R>)
            }

            override fun onLoadingFailed(reason: PreloadedDatabaseFailure) {
                // tryOnError drops the error if the Single is already disposed.
                this@create.tryOnError(PreloadedDatabaseException(reason))
            }
        })
    }
}
