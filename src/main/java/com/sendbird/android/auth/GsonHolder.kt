/*
 * One shared Gson with default settings, built on first access.
 */
package com.sendbird.android.auth

import com.google.gson.Gson
import com.google.gson.GsonBuilder

internal object GsonHolder {
    val gson: Gson = GsonBuilder().create()
}
