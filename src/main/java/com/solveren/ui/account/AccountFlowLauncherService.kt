/*
 * Builds Intents that open AccountFlowActivity, each carrying a different
 * AccountFlowActivity.StartupConfig under the "STARTUP_CONFIG" extra so that the activity can
 * choose where the account flow starts. Nothing is launched here; callers must start the returned
 * Intent themselves. Every method wraps the injected context in ContextExtensions and uses the
 * context it exposes to build the Intent.
 */
package com.solveren.ui.account

import android.content.Context
import android.content.Intent
import com.solveren.account.ui.AuthType
import com.solveren.util.ContextExtensions
import javax.inject.Inject

/**
 * API that's accessible from anywhere to start user account flows.
 * It's abstraction over AccountFlowActivity.
 *
 * Creates an intents for various account flows.
 */
class AccountFlowLauncherService @Inject constructor(
    private val context: Context,
) {

    /**
     * Onboarding configuration carries no extra data.
     */
    fun onboardingIntent(): Intent {
        val context = ContextExtensions(context).context
        return Intent(context, AccountFlowActivity::class.java).apply {
            // This key literal is repeated in every builder and must match the key
            // AccountFlowActivity reads the config from.
            putExtra(
                "STARTUP_CONFIG",
                AccountFlowActivity.StartupConfig.OnboardingUser,
            )
        }
    }

    /**
     * This is the only builder that sets launch flags; the others leave task handling to the
     * caller's context.
     */
    fun welcomeIntent(): Intent {
        val context = ContextExtensions(context).context
        return Intent(context, AccountFlowActivity::class.java).apply {
            // Starts in a fresh task, clearing any existing one
            flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra(
                "STARTUP_CONFIG",
                AccountFlowActivity.StartupConfig.Welcome,
            )
        }
    }

    fun loginOptionsIntent(): Intent {
        val context = ContextExtensions(context).context
        return Intent(context, AccountFlowActivity::class.java).apply {
            putExtra(
                "STARTUP_CONFIG",
                AccountFlowActivity.StartupConfig.LoginOptions,
            )
        }
    }

    /**
     * The given AuthType is passed to the activity inside a LoginWithAuthType config.
     */
    fun loginWithAuthTypeIntent(authType: AuthType): Intent {
        val context = ContextExtensions(context).context
        return Intent(context, AccountFlowActivity::class.java).apply {
            putExtra(
                "STARTUP_CONFIG",
                AccountFlowActivity.StartupConfig.LoginWithAuthType(authType),
            )
        }
    }

    /**
     * email may be null; it is passed through unchanged inside LogInWithEmail.
     */
    fun loginWithEmailIntent(email: String?): Intent {
        val context = ContextExtensions(context).context
        return Intent(context, AccountFlowActivity::class.java).apply {
            putExtra(
                "STARTUP_CONFIG",
                AccountFlowActivity.StartupConfig.LogInWithEmail(email),
            )
        }
    }

    /**
     * upid is wrapped in AuthenticateWithUpid as given, with no check here that it is non-empty.
     */
    fun signUpWithUpidIntent(upid: String): Intent {
        val context = ContextExtensions(context).context
        return Intent(context, AccountFlowActivity::class.java).apply {
            putExtra(
                "STARTUP_CONFIG",
                AccountFlowActivity.StartupConfig.AuthenticateWithUpid(upid),
            )
        }
    }
}
