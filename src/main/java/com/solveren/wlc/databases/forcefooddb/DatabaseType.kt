/*
 * Distinguishes a partial food database from a full one.
 */
package com.solveren.wlc.databases.forcefooddb

enum class DatabaseType {
    Partial,
    Full
}
