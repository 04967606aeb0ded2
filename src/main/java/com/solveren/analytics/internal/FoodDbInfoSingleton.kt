/*
 * Holds process-wide food database metadata in public mutable fields that stay null until init
 * sets all four together.
 */
package com.solveren.analytics.internal

import com.solveren.contracts.android.events.app.food.FoodEnumsProto

object FoodDbInfoSingleton {
    var masterFoodsDatabaseVersion: Int? = null

    var masterFoodsDatabaseLanguageCode: String? = null

    var schemaVersion: Int? = null

    var splitType: FoodEnumsProto.FoodDBSplitType? = null

    fun init(masterFoodsDatabaseVersion: Int, masterFoodsDatabaseLanguageCode: String, schemaVersion: Int, splitType: FoodEnumsProto.FoodDBSplitType) {
        // Locking on the object keeps concurrent init calls from interleaving their four writes,
        // but reads of the fields are not locked.
        synchronized(this) {
            this.masterFoodsDatabaseVersion = masterFoodsDatabaseVersion
            this.masterFoodsDatabaseLanguageCode = masterFoodsDatabaseLanguageCode
            this.schemaVersion = schemaVersion
            this.splitType = splitType
        }
    }
}
