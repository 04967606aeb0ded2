/*
 * onCreate injects dependencies, reads the UserConsent extra and shows its prompt in a Compose
 * dialog. If the extra or the prompt is missing, the activity finishes without showing anything.
 * Accepting runs the service call on the lifecycle scope and finishes the activity after the call
 * returns.
 */
package com.solveren.policy.consent

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.runtime.remember
import androidx.lifecycle.lifecycleScope
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.policy.consent.repo.UserConsent
import com.solveren.policy.di.DaggerPolicyComponent
import com.solveren.policy.di.PolicyComponent
import com.solveren.ui.neo.theme.NeoUiTheme
import com.lorbebex.common.android.ui.simpledialog.simpleComposeDialog
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Activity that displays the consent prompt of a [UserConsent] and accepts its required policies
 * when the user confirms.
 *
 * How to use:
 * Start it with [createIntent], passing the [UserConsent] to show.
 */
class UserPolicyActivity : ComponentActivity() {
    @Inject
    lateinit var userPolicyService: UserPolicyService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the dialog's accept callback uses userPolicyService. The
        // casts throw if the application does not implement ApplicationWithComponent, or if its
        // component is not a PolicyComponent.Dependencies.
        DaggerPolicyComponent.builder()
            .dependencies(
                ((applicationContext as Application) as ApplicationWithComponent<*>).component
                    as PolicyComponent.Dependencies
            )
            .build()
            .inject(this)

        val userConsent: UserConsent = intent.getParcelableExtra(EXTRA_USER_CONSENT) ?: run {
            finish()
            return
        }

        val prompt = userConsent.prompt ?: run {
            finish()
            return
        }

        simpleComposeDialog(false) {
            NeoUiTheme {
                // Keyed on the activity and the consent, so the same click handler is reused until
                // either of them changes.
                val onAcceptClick = remember(this@UserPolicyActivity, userConsent) {
                    {
                        // finish runs only after accept returns, and the coroutine is cancelled if
                        // the activity's lifecycle ends first.
                        lifecycleScope.launch {
                            userPolicyService.accept(userConsent.requiredPolicies)
                            finish()
                        }
                        // Makes the lambda return Unit rather than the launched Job, matching the
                        // () -> Unit callback shape.
                        Unit
                    }
                }
                UserPolicyDialog(prompt, onAcceptClick)
            }
        }.withScrollViewTopMargin(0).show()
    }

    companion object {
        /**
         * The same key is used by createIntent to store the consent and by onCreate to read it
         * back.
         */
        private const val EXTRA_USER_CONSENT = "extra_user_consent"

        fun createIntent(
            context: Context,
            userConsent: UserConsent
        ) = Intent(context, UserPolicyActivity::class.java).apply {
            putExtra(EXTRA_USER_CONSENT, userConsent)
        }
    }
}
