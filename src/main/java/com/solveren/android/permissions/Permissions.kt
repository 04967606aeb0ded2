/*
 * Checks whether a raw system permission string is granted to this context; Java calls it through
 * the Permissions class.
 */
@file:JvmName("Permissions")

package com.solveren.android.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

fun Context.checkHasPermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(
        this,
        permission
    ) == PackageManager.PERMISSION_GRANTED
