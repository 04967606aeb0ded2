/*
 * Resolves three onboarding texts from the injected Context once, at construction, and exposes two
 * drawable resource ids as plain Ints, so callers read fixed values rather than calling into
 * resources.
 */
package com.solveren.ui.account.onboarding

import android.content.Context

import com.lorbebex.noom.R

import javax.inject.Inject

class OnboardingResourceProvider @Inject constructor(
    context: Context
) {

    val restoreLoadingText: String = context.getString(R.string.data_restore_loading)
    val restoreLongLoadingText: String = context.getString(R.string.data_restore_loading_long)
    val restoreGetStartedText: String = context.getString(R.string.data_restore_lets_get_started)
    val progressIllustrationId: Int = R.drawable.signing_in_illustration
    val doneIllustrationId: Int = R.drawable.account_success_next
}
