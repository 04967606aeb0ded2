/*
 * Clears the food database by calling PreloadedDatabases.resetDatabases with the injected Android
 * context.
 */
package com.solveren.forcefooddb

import android.content.Context
import com.solveren.wlc.databases.PreloadedDatabases
import javax.inject.Inject

class ClearFoodDbRepoImpl @Inject constructor(
    private val context: Context,
) : ClearFoodDbRepo {
    override fun clear() {
        PreloadedDatabases.resetDatabases(context)
    }
}
