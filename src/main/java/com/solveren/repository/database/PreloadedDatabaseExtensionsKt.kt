/*
 * Bridges the listener-based database request of PreloadedDatabaseManager into an RxJava Single.
 * The loaded database becomes the success value, a failure becomes an error, and the
 * loading-started callback is ignored.
 */
package com.solveren.repository.database

import com.solveren.util.rx.create
import com.solveren.wlc.databases.PreloadedDatabase
import com.solveren.wlc.databases.PreloadedDatabaseDefinition
import com.solveren.wlc.databases.PreloadedDatabaseFailure
import com.solveren.wlc.databases.PreloadedDatabaseManager
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

fun <R : PreloadedDatabaseDefinition<R>> PreloadedDatabaseManager<R>.requestDbAsSingle(): Single<PreloadedDatabase<R>> {
    return Singles.create<PreloadedDatabase<R>> {
        requestDatabase(object : PreloadedDatabaseManager.DatabaseLoadingListener<R> {
            override fun onLoadingStarted() {
                // Do nothing
            }

            override fun onDatabaseAvailable(database: PreloadedDatabase<R>) {
                // The listener is typed by the manager's definition type R.
                this@create.onSuccess(database)
            }

            override fun onLoadingFailed(failure: PreloadedDatabaseFailure) {
                // The failure is wrapped in PreloadedDatabaseException so subscribers get a
                // Throwable that still exposes it. tryOnError skips delivery if the consumer is
                // already gone.
                this@create.tryOnError(PreloadedDatabaseException(failure))
            }
        })
    }
}
