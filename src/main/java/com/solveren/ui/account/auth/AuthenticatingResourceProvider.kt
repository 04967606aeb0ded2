/*
 * Holds the drawable ids and texts for the in-progress and finished sign-in screens, with both
 * strings read once from the injected Context at construction.
 */
package com.solveren.ui.account.auth

import android.content.Context
import com.lorbebex.noom.R
import javax.inject.Inject

class AuthenticatingResourceProvider @Inject constructor(context: Context) {

    val progressIllustrationId = R.drawable.signing_in_illustration
    val signingInText = context.getString(R.string.data_restore_signing_in)

    val doneIllustrationId = R.drawable.account_success_next
    val doneText = context.getString(R.string.data_restore_lets_get_started)
}
