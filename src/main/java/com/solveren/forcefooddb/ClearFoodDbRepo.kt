/*
 * Single-operation contract for clearing the food database, bound in ForceFoodDbModule.
 */
package com.solveren.forcefooddb

interface ClearFoodDbRepo {
    fun clear()
}
