/*
 * Gives the storage type to use for a database.
 */
package com.solveren.wlc.databases

interface StorageTypeRepo {
    fun storageType(): StorageType
}
