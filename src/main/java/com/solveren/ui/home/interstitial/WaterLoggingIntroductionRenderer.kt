/*
 * Shows a one-button introduction dialog for water logging. After the user presses the button, it
 * marks the interstitial as shown in the repo and returns a Single that finishes when that marking
 * does.
 */
package com.solveren.ui.home.interstitial

import android.content.Context
import com.solveren.waterlogging.R
import com.solveren.waterlogging.data.WaterLoggingIntroductionRepo
import com.lorbebex.common.android.ui.simpledialog.simpleDialog
import io.reactivex.Single
import javax.inject.Inject

class WaterLoggingIntroductionRenderer @Inject constructor(private val waterLoggingIntroductionRepo: WaterLoggingIntroductionRepo) {
    /**
     * Only the positive button completes this Single. Closing the dialog any other way leaves it
     * pending, so the interstitial stays unmarked.
     */
    private fun showDialog(context: Context): Single<Unit> = Single.create { emitter ->
        context.simpleDialog(
            titleId = R.string.water_introduction_interstitial_title,
            textId = R.string.water_introduction_interstitial_body,
            positiveButtonId = R.string.water_introduction_button_ok,
            onPositive = {
                emitter.onSuccess(Unit)
            }
        ).show()
    }

    fun render(context: Context): Single<Unit> {
        return showDialog(context)
                .flatMap { waterLoggingIntroductionRepo.markInterstitialShown() }
    }
}
