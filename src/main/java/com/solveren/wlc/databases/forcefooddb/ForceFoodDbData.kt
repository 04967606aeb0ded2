/*
 * Identifies a forced food database by locale, schema, version and type.
 */
package com.solveren.wlc.databases.forcefooddb

data class ForceFoodDbData(
    val locale: String,
    val schema: Int,
    val version: Int,
    val databaseType: DatabaseType,
)
