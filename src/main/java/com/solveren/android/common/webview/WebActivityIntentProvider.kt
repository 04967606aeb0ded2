/*
 * Supplies an Intent that opens the given URL, built from a Context.
 */
package com.solveren.android.common.webview

import android.content.Context
import android.content.Intent

interface WebActivityIntentProvider {
    fun intent(context: Context, url: String): Intent
}
