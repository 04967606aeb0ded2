/*
 * Declares a source of the Intent that opens the add-member web view, which may be null.
 */
package com.solveren.together

import android.content.Context
import android.content.Intent

interface NoomTogetherIntentProvider {
  fun addMemberWebView(context: Context): Intent?
}
