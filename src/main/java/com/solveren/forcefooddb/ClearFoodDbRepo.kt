package com.solveren.forcefooddb

/**
 * Clears the preloaded food databases; the implementation is ClearFoodDbRepoImpl.
 */
internal interface ClearFoodDbRepo {
    fun clear()
}
