/*
 * Declares the navigation contract: methods that start activities directly, a suspending deeplink
 * opener that reports whether anything opened, the host activity class, sign-up pages as fragments
 * and a return-to-trainer step.
 */
package com.solveren.android.navigation

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.solveren.wlc.ui.common.FragmentContext
import java.net.URI
import java.util.UUID

/**
 * Opens app activities, deeplinks and web views.
 */
interface Router {
  val hostActivityClass: Class<out Activity>

  fun openDecagonActivity(context: Context)

  /**
   * Suspending, so callers need a coroutine; the Boolean lets them fall back when the link was not
   * opened.
   */
  suspend fun openDeeplink(context: Context, url: URI, openInEmbeddedBrowserIfNotHandled: Boolean = false): Boolean

  fun openPostFoodLoggingUpsellActivity(parentActivity: Activity, tag: String)
  fun openRecipeDetailsActivity(context: Context, recipeUuid: UUID)
  fun openSupportChatActivity(context: Context)
  fun openWebViewActivity(
    context: Context,
    url: String,
    showHeader: Boolean,
    enterAndExitEvents: WebViewEnterExitEvents? = null
  )

  fun getProgramGroupsSignUpFlowPages(): List<Fragment>

  fun goBackToTrainerIfWeCameFromTheTrainer(context: FragmentContext)
}
