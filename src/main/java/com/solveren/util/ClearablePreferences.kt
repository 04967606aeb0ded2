/*
 * Wipes every key in the given SharedPreferences; apply() writes the change to disk
 * asynchronously.
 */
package com.solveren.util

import android.content.SharedPreferences
import com.solveren.system.ClearableUserData

class ClearablePreferences(private val sharedPreferences: SharedPreferences) : ClearableUserData {
    override suspend fun clear() {
        sharedPreferences.edit().clear().apply()
    }
}
