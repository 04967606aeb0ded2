/*
 * Name, table name and schema version of the food database.
 */
package com.solveren.wlc.databases

object FoodDB {
    const val NAME = "foods"
    const val TABLE_NAME = "Food"
    const val CURRENT_SCHEMA_VERSION = 6
}
