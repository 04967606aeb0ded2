/*
 * Lets callers start UserPolicyActivity through the Activity Result API, taking a UserConsent as
 * input and building the intent with the activity's own createIntent.
 */
package com.solveren.policy.consent

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.solveren.policy.consent.repo.UserConsent

class UserPolicyActivityContract : ActivityResultContract<UserConsent, Unit>() {
    override fun createIntent(context: Context, input: UserConsent) =
        UserPolicyActivity.createIntent(
            context,
            input
        )

    /**
     * The result code and intent are ignored, so every launch yields Unit, whether the user
     * accepted or left.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) = Unit
}
