package com.solveren.util

import android.os.Build

/**
 * @return true if running on O or above, false if below the O SDK.
 */
fun isAtLeastOreo(): Boolean {
  // Oreo is API 26, so older devices return false.
  return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
