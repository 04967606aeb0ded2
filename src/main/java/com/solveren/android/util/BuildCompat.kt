/*
 * True on API 30 or newer. Lint reads the annotation as a version check.
 */
package com.solveren.android.util

import android.os.Build
import androidx.annotation.ChecksSdkIntAtLeast

@ChecksSdkIntAtLeast(api = Build.VERSION_CODES.R)
internal fun isAndroidR30(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
