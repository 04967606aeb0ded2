/*
 * Hosts the food lookup screen. It builds a store from the injected reducer, starting in Loading,
 * and sends LoadData with a source surface taken from the launching intent's extra. Compose
 * renders the store's state. Back presses become a Back action instead of closing the activity
 * directly, and the activity finishes only when the state becomes Finishing. Injection has to
 * happen before anything touches the lazy store, because building the store reads the reducer.
 */
package com.solveren.food.lookup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.android.base.ActivityDecorator
import com.solveren.android.base.BaseAppCompatActivity
import com.solveren.contracts.android.events.app.grocery_tools.GroceryToolsEnumsProto
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.compose.ThemedSurface
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class FoodLookupActivity : BaseAppCompatActivity() {
  companion object {
    @JvmField
    var ARRIVED_VIA_DEEPLINK = "ARRIVED_VIA_DEEPLINK"

    /**
     * Builds the launch intent, storing the deeplink flag under ARRIVED_VIA_DEEPLINK for onCreate
     * to read.
     */
    fun intent(
      context: Context,
      viaDeeplink: Boolean,
    ): Intent {
      val intent = Intent(context, FoodLookupActivity::class.java)
      intent.putExtra(ARRIVED_VIA_DEEPLINK, viaDeeplink)
      return intent
    }
  }

  @Inject
  lateinit var reducer: FoodLookup.FoodLookupReducer

  @Inject
  lateinit var mixpanelClient: MixpanelClient

  /**
   * The store is created on first access, which happens after injection in onCreate, because
   * reading reducer earlier would fail on the uninitialized lateinit. Effects run in
   * lifecycleScope, so they stop with the activity.
   */
  private val store: Store<FoodLookup.State, FoodLookup.Action> by lazy {
    Store.create(
      initialState = FoodLookup.State.Loading,
      reducer = reducer,
      effectRunner = FlowEffectRunner(
        engine = InterpretationEngine.Builder().build(),
        scope = lifecycleScope,
      )
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ActivityDecorator(this).setActionBarVisibilty(false)

    // Must run before store.state below, since that first access creates the store.
    FoodLookupComponent(application).inject(this)

    // Defaults to false when the extra is missing, so such launches are reported as SIDE_MENU.
    val arrivedViaDeeplink = intent.getBooleanExtra(ARRIVED_VIA_DEEPLINK, false)

    val uiModels = store.state

    // Each Finishing state that is emitted closes the activity.
    uiModels.filterIsInstance<FoodLookup.State.Finishing>()
      .onEach { finish() }
      .launchIn(lifecycleScope)

    // This enabled callback replaces default back handling, so the reducer decides whether to move
    // to Finishing.
    onBackPressedDispatcher.addCallback(
      this,
      object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          store.send(FoodLookup.Action.Back)
        }
      }
    )

    lifecycleScope.launch {
      store.send(
        FoodLookup.Action.LoadData(
          if (arrivedViaDeeplink) {
            GroceryToolsEnumsProto.SourceSurface.DEEP_LINK
          } else {
            GroceryToolsEnumsProto.SourceSurface.SIDE_MENU
          }
        )
      )
    }

    setContentView(
      ComposeView(this@FoodLookupActivity).also { cv ->
        cv.setContent {
          // Collection pauses while the lifecycle is below STARTED.
          val uiModel by store.state.collectAsStateWithLifecycle()

          ThemedSurface {
            // Screens dispatch their actions straight to the store
            CompositionLocalProvider(LocalDispatch provides store::send) {
              FoodLookupScreen(
                state = uiModel,
                sendAction = store::send,
              )
            }
          }
        }
      }
    )
  }
}
