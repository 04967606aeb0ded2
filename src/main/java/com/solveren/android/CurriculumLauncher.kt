package com.solveren.android

import android.content.Context
import android.content.Intent

/**
 * Only builds the Intent; the caller must start it to show the screen.
 */
interface CurriculumLauncher {
    /**
     * Returns an intent that can be used to launch the curriculum's Module Info screen.
     */
    fun launchModuleInfoScreen(context: Context, moduleId: String): Intent
}
