/*
 * Shows a survey dialog that cannot be cancelled and asks for a score from 0 to 10, then marks the
 * survey config as shown and reports the result. The dialog is wrapped in a Single that emits Some
 * response on submit or None on skip. The mark-shown Completable must finish before the survey
 * result is sent, and the returned Single succeeds only after both. Skipping still sends a result,
 * flagged as not answered.
 */
package com.solveren.ui.home.interstitial

import android.content.Context
import android.widget.SeekBar
import android.widget.TextView
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.solveren.home.Ccsat
import com.solveren.home.CcsatConfig
import com.solveren.model.CcsatSurveyResult
import com.solveren.service.reputation.CcsatService
import com.lorbebex.common.android.ui.simpledialog.simpleDialog
import com.lorbebex.noom.R
import io.reactivex.Single
import javax.inject.Inject

class CcsatRenderer @Inject constructor(
    private val ccsatService: CcsatService,
) {
    /**
     * Nothing is shown until the returned Single is subscribed, because the dialog is built inside
     * Single.create.
     */
    fun render(context: Context, interstitial: Ccsat): Single<Unit> {
        return context
            .showDialog(infoText = interstitial.config.info)
            .flatMap { response ->
                ccsatService.markConfigShown(interstitial.config).andThen(
                    sendSurveyResult(
                        interstitial.config,
                        response.orNull(),
                    )
                )
            }
    }

    /**
     * A null response gives answered false with null score and user-set fields; submitting with
     * the thumb dragged to 7 gives (true, day, 7, true).
     */
    private fun sendSurveyResult(
        ccsatConfig: CcsatConfig,
        response: DialogResponse?
    ): Single<Unit> {
        return ccsatService.sendSurveyResult(
            CcsatSurveyResult(
                response != null,
                ccsatConfig.day,
                response?.score,
                response?.isSetByUser,
            )
        )
    }

    private fun Context.showDialog(infoText: String?): Single<Option<DialogResponse>> {
        return Single.create<Option<DialogResponse>> { singleEmitter ->
            val dialogView = getInitializedDialogContentView()
            // Falls back to the bundled string when the config supplies no info text.
            dialogView.findViewById<TextView>(R.id.ccsat_dialog_text).text =
                infoText ?: getString(R.string.ccsat_dialog_text)
            // With cancelling disabled, the two button callbacks below are the only places that
            // emit to the Single.
            simpleDialog(
                isCancellable = false,
                positiveButtonId = R.string.csat_dialog_submit_button,
                negativeButttonId = R.string.csat_dialog_skip_button,
                customView = dialogView,
                onNegative = {
                    singleEmitter.onSuccess(None)
                },
                onPositive = {
                    val seekBar = dialogView.findViewById<SeekBar>(R.id.ccsat_dialog_seek_bar)
                    singleEmitter.onSuccess(Some(DialogResponse(seekBar.progress, seekBar.secondaryProgress == 1)))
                },
            ).show()
        }
    }

    /**
     * Score is the seek bar position, and isSetByUser records whether the user touched the bar.
     */
    private data class DialogResponse(
        val score: Int,
        val isSetByUser: Boolean,
    )
}
