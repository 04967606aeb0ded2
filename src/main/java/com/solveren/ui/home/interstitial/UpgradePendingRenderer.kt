/*
 * Shows a fullscreen upgrade-pending dialog whose body text embeds the support email string. After
 * the user dismisses it, the repo records that the interstitial was shown. The dismissal is
 * bridged into a Single so that the recording step runs only after the dialog closes.
 */
package com.solveren.ui.home.interstitial

import android.content.Context
import com.solveren.repository.curriculum.UpgradePendingInterstitialRepo
import com.solveren.ui.common.FullscreenDialog
import com.solveren.util.withOnDismissListener
import com.lorbebex.common.android.ui.fonts.CustomFont
import com.lorbebex.noom.R
import io.reactivex.Single
import javax.inject.Inject

class UpgradePendingRenderer @Inject constructor(private val upgradePendingRepo: UpgradePendingInterstitialRepo) {
    private fun showDialog(context: Context): Single<Unit> = Single.create { emitter ->
        FullscreenDialog.createFullscreenDialog(context)
            .withHeadline(R.string.upgrade_pending_title)
            .withStyledText(context.getString(R.string.upgrade_pending_body, context.getString(R.string.support_email_program)),
                CustomFont.MEDIUM)
            .withImage(R.drawable.error_exclamation)
            .withOnDismissListener {
                // Dismissal is the only event that completes this Single, so markShown waits for
                // it.
                emitter.onSuccess(Unit)
            }
            .show()
    }

    fun render(context: Context): Single<Unit> {
        return showDialog(context)
            .flatMap { upgradePendingRepo.markShown() }
    }
}
