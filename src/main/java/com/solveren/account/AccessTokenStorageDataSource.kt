/*
 * Stores AccessToken in the Account preferences under the key ACCESS_TOKEN, passing Moshi and the
 * class to SharedPreferencesDataSource.
 */
package com.solveren.account

import android.content.SharedPreferences
import com.squareup.moshi.Moshi

class AccessTokenStorageDataSource(
    @AccountPreferences accountPreferences: SharedPreferences,
    moshi: Moshi
) : SharedPreferencesDataSource<AccessToken>(
    accountPreferences, moshi, "ACCESS_TOKEN",
    AccessToken::class.java
)
