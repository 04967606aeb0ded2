/*
 * Models a JSON object of app version, package name, locale and an optional access code.
 */
package com.solveren.account.data.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtrasJson(
    val accessCode: String?,
    val versionCode: String,
    val version: String,
    val packageName: String,
    val locale: String)
