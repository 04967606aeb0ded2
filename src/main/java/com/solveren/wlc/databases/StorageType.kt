/*
 * Whether a database is stored in internal or external storage.
 */
package com.solveren.wlc.databases

enum class StorageType {
    Internal,
    External
}
