/*
 * Implements Router over three injected collaborators: a deeplink service that maps URLs to
 * intents, a web view launcher and a host-class provider. Most methods build an intent from a
 * factory and start it on the given context. The deeplink path asks the service first and may then
 * fall back to the embedded web view. Sign-up pages are fresh fragments on each call, and
 * returning to the trainer is handed to a static helper.
 */
package com.solveren.android.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.solveren.android.data.WebViewTitle
import com.solveren.neonav.nav.HostActivityClassProvider
import com.solveren.recipe.details.ui.RecipeDetailsActivity
import com.solveren.service.deeplink.DeeplinkService
import com.solveren.support.SupportChatActivity
import com.solveren.supportchat.decagon.DecagonActivity
import com.solveren.wlc.signup.ProfileBiographyFragment
import com.solveren.wlc.signup.ProfilePhotoConfirmFragment
import com.solveren.wlc.signup.ProfilePhotoTakeFragment
import com.solveren.wlc.ui.common.FragmentContext
import com.solveren.wlc.upsell.PostFoodLoggingUpsellActivity
import com.lorbebex.noom.trainer.NoomCoachFlowLaunchUtils
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityLauncher
import java.net.URI
import java.util.UUID
import javax.inject.Inject

class RouterImpl @Inject internal constructor(
  private val deeplinkService: DeeplinkService,
  private val webViewActivityLauncher: WebViewActivityLauncher,
  private val hostActivityClassProvider: HostActivityClassProvider,
) : Router {

  /**
   * Read through the provider on every access, not cached at construction.
   */
  override val hostActivityClass: Class<out Activity> get() = hostActivityClassProvider.get()

  override fun openDecagonActivity(context: Context) {
    context.startActivity(DecagonActivity.intent(context))
  }

  override suspend fun openDeeplink(context: Context, url: URI, openInEmbeddedBrowserIfNotHandled: Boolean): Boolean {
    // A null intent means the service has no handler for this URL. For example, an unhandled https
    // link with the flag set opens in the web view and returns true. The same link without the
    // flag returns false, and a non-http scheme returns false either way; startsWith("http")
    // matches both http and https.
    when (val intent = deeplinkService.getIntent(url.toString())) {
      null -> {
        if (openInEmbeddedBrowserIfNotHandled && url.scheme.startsWith("http")) {
          webViewActivityLauncher.startWebViewActivity(context, url.toString())
        } else {
          return false
        }
      }
      else -> context.startActivity(intent)
    }
    // Reached only after one of the branches has started an activity, so true means something was
    // opened.
    return true
  }

  override fun openPostFoodLoggingUpsellActivity(parentActivity: Activity, tag: String) {
    val intent = PostFoodLoggingUpsellActivity.getIntentToLaunch(parentActivity, tag)
    parentActivity.startActivity(intent)
  }

  override fun openRecipeDetailsActivity(context: Context, recipeUuid: UUID) {
    context.startActivity(RecipeDetailsActivity.intent(context, recipeUuid))
  }

  override fun openSupportChatActivity(context: Context) {
    context.startActivity(Intent(context, SupportChatActivity::class.java))
  }

  override fun openWebViewActivity(
          context: Context,
          url: String,
          showHeader: Boolean,
          enterAndExitEvents: WebViewEnterExitEvents?,
  ) {
    // The intent carries the optional enter and exit events, or null when none are passed. Without
    // the header the page opens with no title bar.
    val intent = webViewActivityLauncher.createIntentFromUrl(
            context,
            url,
            title = if (showHeader) WebViewTitle.FromHtml else WebViewTitle.None,
            enterAndExitEvents = enterAndExitEvents
    )
    context.startActivity(intent)
  }

  /**
   * Each call builds new fragment instances in sign-up order: biography, photo capture, photo
   * confirmation.
   */
  override fun getProgramGroupsSignUpFlowPages() = listOf(
    ProfileBiographyFragment(),
    ProfilePhotoTakeFragment(),
    ProfilePhotoConfirmFragment(),
  )

  override fun goBackToTrainerIfWeCameFromTheTrainer(context: FragmentContext) {
    NoomCoachFlowLaunchUtils.goBackToTrainerIfWeCameFromTheTrainer(context)
  }

}
