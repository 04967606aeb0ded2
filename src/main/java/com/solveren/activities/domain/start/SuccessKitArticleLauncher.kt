/*
 * Contract for turning an article URL into an Intent that opens it.
 */
package com.solveren.activities.domain.start

import android.content.Context
import android.content.Intent

interface SuccessKitArticleLauncher {
    fun launchArticle(context: Context, url: String): Intent
}
