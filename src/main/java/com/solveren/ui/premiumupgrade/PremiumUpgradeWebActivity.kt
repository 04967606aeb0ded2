/*
 * Opens a premium upgrade web page and records which entry point it came from. The companion's
 * intent() stores the entry point as its class name in an extra, and sets the page URL and an HTML
 * title. onCreate turns that name back into a class and reports it to the repo on the injected IO
 * scope. onBackPressed turns the same name into a screen name for an exit event, then closes the
 * screen. onPause asks the ad repo to refresh.
 */
package com.solveren.ui.premiumupgrade

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solveren.android.data.WebViewTitle
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto
import com.solveren.exception.DeveloperException
import com.solveren.premium.upgrade.repo.PremiumUpgradeEntryPoint
import com.solveren.premium.upgrade.repo.PremiumUpgradeRepo
import com.solveren.upsell.ads.UpsellAdRepo
import com.solveren.util.coroutines.IoSupervisor
import com.solveren.util.injector
import com.lorbebex.common.android.uiutils.WebViewActivity
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityTypedIntent
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PremiumUpgradeWebActivity : WebViewActivity() {

  @Inject
  lateinit var premiumUpgradeRepo: PremiumUpgradeRepo

  @Inject
  @IoSupervisor
  lateinit var scope: CoroutineScope

  @Inject
  lateinit var upsellAdRepo: UpsellAdRepo

  @SuppressLint
  override fun onBackPressed() {
    // A missing or unknown extra gives a null screen name, so the exit event is tracked without a
    // screen context.
    val entryPointString = intent.getStringExtra(ENTRY_POINT_KEY)
    val screenName = when (entryPointString) {
      PremiumUpgradeEntryPoint.SideMenu::class.java.name -> "SideNav"
      PremiumUpgradeEntryPoint.ChatLobby::class.java.name -> "ChatLobby"
      PremiumUpgradeEntryPoint.ChatChannelLiveCoaching::class.java.name -> "ChatChannelLiveCoaching"
      else -> null
    }

    internalAnalyticsClient.track(AppEventProto.EventType.ButtonTapped(
      ButtonTappedProto(
        "PremiumUpgradeExit",
        screenName?.let { ButtonTappedProto.ButtonContext.ScreenName(it) }
      )
    ))

    finish()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection runs before the coroutine is launched, because the lateinit scope and repo would
    // throw if read before it.
    injector().inject(this)
    supportActionBar?.hide()

    scope.launch {
      val entryPointString = intent.getStringExtra(ENTRY_POINT_KEY)
      val entry: KClass<out PremiumUpgradeEntryPoint> = when (entryPointString) {
        PremiumUpgradeEntryPoint.SideMenu::class.java.name ->
          PremiumUpgradeEntryPoint.SideMenu::class
        PremiumUpgradeEntryPoint.ChatLobby::class.java.name ->
          PremiumUpgradeEntryPoint.ChatLobby::class
        PremiumUpgradeEntryPoint.ChatChannelLiveCoaching::class.java.name ->
          PremiumUpgradeEntryPoint.ChatChannelLiveCoaching::class
        else -> throw DeveloperException("Invalid entryPointType value $entryPointString")
      }
      premiumUpgradeRepo.upgradeSeen(entry)
    }
  }

  override fun onPause() {
    super.onPause()
    upsellAdRepo.refreshAds()
  }

  companion object {
    private const val ENTRY_POINT_KEY = "ENTRY_POINT_KEY"

    /**
     * This is an exhaustive match over the three entry point types. Its class names must match the
     * string cases in onBackPressed and onCreate, so a new type needs all three updated.
     */
    private fun entryPointExtraValue(entryPoint: PremiumUpgradeEntryPoint): String {
      return when (entryPoint) {
        is PremiumUpgradeEntryPoint.SideMenu -> PremiumUpgradeEntryPoint.SideMenu::class.java.name
        is PremiumUpgradeEntryPoint.ChatLobby -> PremiumUpgradeEntryPoint.ChatLobby::class.java.name
        is PremiumUpgradeEntryPoint.ChatChannelLiveCoaching ->
          PremiumUpgradeEntryPoint.ChatChannelLiveCoaching::class.java.name
      }
    }

    fun intent(
      context: Context,
      entryPoint: PremiumUpgradeEntryPoint
    ): Intent {
      val intent = Intent(context, PremiumUpgradeWebActivity::class.java)
      intent.putExtra(ENTRY_POINT_KEY, entryPointExtraValue(entryPoint))
      // The typed wrapper writes url and title into this same intent, which is then returned.
      val typedIntent = WebViewActivityTypedIntent(intent)
      typedIntent.url = entryPoint.url
      typedIntent.title = WebViewTitle.FromHtml
      return typedIntent.intent
    }
  }
}
