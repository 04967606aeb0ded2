/*
 * Hosts a Compose screen of reward levels. onCreate first injects dependencies through a Dagger
 * component built from the application's dependencies, then draws the view model store's state and
 * sends Load. When the state is Content, it can carry a navigation intent. A LaunchedEffect opens
 * the matching web view and then sends Navigated. Injection must come before the view model is
 * first read, because its factory is lateinit.
 */
package com.solveren.rewards.levels

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.solveren.android.authenticated.AuthenticatedActivity
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.android.navigation.Router
import com.solveren.rewards.RewardsIntentFactory
import com.solveren.rewards.di.DaggerRewardsComponent
import com.solveren.rewards.di.RewardsComponent
import com.solveren.rewards.di.ViewModels

import javax.inject.Inject

class RewardsLevelsActivity : AuthenticatedActivity() {

  @Inject @ViewModels internal lateinit var factory: ViewModelProvider.Factory

  /**
   * Created lazily from the injected factory on first access, so reading it before inject would
   * throw for the uninitialized lateinit factory.
   */
  private val viewModel: RewardsLevelsViewModel by viewModels { factory }

  @Inject internal lateinit var rewardsIntentFactory: RewardsIntentFactory

  @Inject internal lateinit var router: Router

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The application must supply RewardsComponent.Dependencies; the generic argument of the cast
    // is not checked at runtime.
    @Suppress("UNCHECKED_CAST")
    DaggerRewardsComponent.builder()
      .dependencies((application as ApplicationWithComponent<RewardsComponent.Dependencies>).component)
      .build()
      .inject(this)

    setContentView(
      ComposeView(this).apply {
        setContent {
          val state = viewModel.store.state.collectAsStateWithLifecycle()

          RewardsLevelsTheme {
            // Keyed on the store, so the same dispatch reference is kept across recompositions.
            RewardsLevelsScreen(state = state.value, dispatch = remember(viewModel.store) { viewModel.store::send })
          }
          // Draws nothing; it only runs navigation side effects for the current state.
          RewardsLevelsNavigation(state = state.value)
        }
      }
    )

    // Runs on each onCreate, so a recreated activity sends Load again to the retained view model's
    // store.
    viewModel.store.send(RewardsLevelsAction.Load)
  }

  @Composable
  fun RewardsLevelsNavigation(state: RewardsLevelsState) {

    val navigationIntent: NavigationIntent? = (state as? RewardsLevelsState.Content)?.navigationIntent

    // Restarts only when the intent changes; any non-Content state gives null and does nothing.
    LaunchedEffect(navigationIntent) {
      when (navigationIntent) {
        is NavigationIntent.OpenWebView -> router.openWebViewActivity(
          context = this@RewardsLevelsActivity,
          url = navigationIntent.url,
          showHeader = true
        )

        is NavigationIntent.OpenRedeemRewardsWebView -> startActivity(
          rewardsIntentFactory.redeemRewardWebIntent(
            context = this@RewardsLevelsActivity,
            url = navigationIntent.url,
            headers = navigationIntent.headers
          )
        )

        null -> Unit
      }
      // Reports that the intent was handled so the store can clear it.
      if (navigationIntent != null) viewModel.store.send(RewardsLevelsAction.Navigated)
    }
  }

  companion object {
    fun intent(context: Context): Intent = Intent(context, RewardsLevelsActivity::class.java)
  }
}
