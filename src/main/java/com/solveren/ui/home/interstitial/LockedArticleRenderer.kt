/*
 * Wraps the locked-article dialog in an RxJava Single so callers can wait until it closes.
 */
package com.solveren.ui.home.interstitial

import android.content.Context
import com.solveren.home.ui.R
import com.lorbebex.common.android.ui.simpledialog.simpleDialog
import io.reactivex.Single
import javax.inject.Inject

/**
 * Shows the locked article dialog, resolving the reactive single when dismissed.
 */
class LockedArticleRenderer @Inject constructor() {
    /**
     * Single.create runs this block on every subscription, so each subscriber shows its own
     * dialog, and that Single succeeds once the dialog is dismissed.
     */
    fun render(context: Context): Single<Unit> = Single.create { emitter ->
        context.simpleDialog(
            textId = R.string.locked_article_interstitial_text,
            positiveButtonId = R.string.locked_article_interstitial_button,
            onDismiss = {
                emitter.onSuccess(Unit)
            },
        ).show()
    }
}
