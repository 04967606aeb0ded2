/*
 * Identifies the running client by package, version name and code, and locale.
 */
package com.solveren.system

import java.util.Locale

data class ClientInfo(
    val packageName: PackageName,
    val versionName: AppVersionName,
    val versionCode: AppVersionCode,
    val locale: Locale
)
