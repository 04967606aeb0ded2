/*
 * Builds, but does not start, an Intent that opens ModuleDetailsActivity for one module, carrying
 * its id under the "MODULE_ID" extra.
 */
package com.solveren.ui.preferences

import android.content.Context
import android.content.Intent
import com.solveren.android.CurriculumLauncher
import com.solveren.programprogress.selectmodule.moduledetails.ModuleDetailsActivity
import javax.inject.Singleton

@Singleton
class CurriculumLauncherImpl : CurriculumLauncher {
    override fun launchModuleInfoScreen(context: Context, moduleId: String): Intent {
        return Intent(context, ModuleDetailsActivity::class.java).apply {
            putExtra("MODULE_ID", moduleId)
        }
    }
}
