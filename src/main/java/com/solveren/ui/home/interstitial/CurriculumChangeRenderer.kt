/*
 * Shows a one-button restart dialog, then restarts the app process. render suspends until the
 * dialog's positive button is tapped, so the restart never runs before that tap.
 */
package com.solveren.ui.home.interstitial

import android.content.Context
import com.lorbebex.common.android.ui.simpledialog.simpleDialog
import com.lorbebex.noom.R
import com.solveren.phoenix.restartProcess
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CurriculumChangeRenderer @Inject constructor() {
    
    /**
     * Only onPositive resumes the continuation, so render stays suspended until that button is
     * tapped.
     */
    private suspend fun showDialog(context: Context) =
        suspendCoroutine<Unit> { diaContinuation ->
            val dia = context.simpleDialog(
                titleId = R.string.curriculum_change_restart_title,
                textId = R.string.curriculum_change_restart_message,
                positiveButtonId = R.string.curriculum_change_restart_button,
                onPositive = {
                    diaContinuation.resume(Unit)
                }
            )
            dia.show()
        }
    
    suspend fun render(context: Context) {
        showDialog(context)
        context.restartProcess()
    }
}
