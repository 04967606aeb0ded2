/*
 * Builds an explicit Intent that targets ForcedAppUpdateActivity, using the context read from a
 * ContextExtensions wrapper around the injected Context.
 */
package com.solveren.service.config

import android.content.Context
import android.content.Intent
import com.solveren.ui.config.ForcedAppUpdateActivity
import com.solveren.util.ContextExtensions
import javax.inject.Inject

class ForcedAppUpdateLauncherService @Inject constructor(
    private val context: Context,
) {

    fun openIntent(): Intent {
        return Intent(ContextExtensions(context).context, ForcedAppUpdateActivity::class.java)
    }
}
