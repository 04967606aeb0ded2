/*
 * Suspends until the master foods database is available, then wraps it in a RecipeItemTable. The
 * loading listener is the only link between the database manager's callbacks and the waiting
 * coroutine.
 */
package com.solveren.foodlogging.recipe

import android.content.Context
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition
import com.solveren.wlc.databases.PreloadedDatabase
import com.solveren.wlc.databases.PreloadedDatabaseFailure
import com.solveren.wlc.databases.PreloadedDatabaseManager
import com.solveren.wlc.databases.PreloadedDatabases
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

@Singleton
class RecipeItemTableProvider @Inject constructor(private val context: Context) {

    suspend fun provide(): RecipeItemTable = suspendCancellableCoroutine { cancellableContinuation ->
        val listener = object : PreloadedDatabaseManager.DatabaseLoadingListener<MasterFoodsDatabaseDefinition> {
            // Nothing is reported while loading, so the coroutine simply stays suspended.
            override fun onLoadingStarted() {}
            override fun onDatabaseAvailable(database: PreloadedDatabase<MasterFoodsDatabaseDefinition>) {
                cancellableContinuation.resume(RecipeItemTable(database))
            }
            override fun onLoadingFailed(reason: PreloadedDatabaseFailure?) {
                // A failure cancels the continuation with a RuntimeException. When no reason is
                // passed, the message ends in the text null, because the safe call yields null
                // inside the template.
                cancellableContinuation.cancel(RuntimeException("Database loading for food table failed: ${reason?.name}"))
            }
        }
        PreloadedDatabases.getDefinition(MasterFoodsDatabaseDefinition::class.java)
            .getManager(context)
            .requestDatabase(listener)
    }
}
