/*
 * Builds launch Intents from a Context for the screens the navigation host opens, with optional
 * extra arguments for two of them.
 */
package com.solveren.neonav

import android.content.Context
import android.content.Intent

interface NeoNavIntentFactory {
    fun weightGraphIntent(context: Context): Intent
    fun courseMapIntent(context: Context): Intent
    fun communityIntent(context: Context, url: String?): Intent
    fun successKitIntent(context: Context, scrollToSectionId: String?): Intent
}
