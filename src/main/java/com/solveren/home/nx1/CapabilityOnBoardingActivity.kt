/*
 * Shows a one-screen onboarding for a newly unlocked user capability and routes the user onward
 * from it. The capability from the launching intent becomes an initial State, which seeds a Store
 * driven by the injected reducer. The Compose screen renders the store and sends actions through
 * callbacks held in that state. A lifecycle-bound collector reads the state's nav field and turns
 * each navigation event into starting another activity, finishing this one, or both. Injection in
 * onCreate must come before the store is first read, because the lazy store reads the reducer when
 * it is built.
 */
package com.solveren.home.nx1

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.home.capabilityOnboardingComponent
import com.solveren.home.ui.R
import com.solveren.programprogress.selectmodule.ModuleLibrary
import com.solveren.programprogress.selectmodule.ModuleLibraryActivity
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compose.ThemedSurface
import com.solveren.userCapabilities.UserCapability
import com.solveren.userTools.allTools.AllUserToolsActivity
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

class CapabilityOnBoardingActivity : BaseFragmentActivity() {
  /**
   * Lateinit, so reading the store before inject in onCreate would throw because its initializer
   * reads this field.
   */
  @Inject lateinit var reducer: CapabilityOnBoarding.CapabilityOnBoardingReducer

  private val capability: UserCapability? by lazy {
    // A missing extra, or one of another type, gives null, which maps to the generic Other state.
    intent.getSerializableExtra(UserCapabilityKey) as? UserCapability
  }

  /**
   * Built on first access, and effects run in lifecycleScope, so they are cancelled along with the
   * activity's lifecycle.
   */
  val store: Store<CapabilityOnBoarding.State, CapabilityOnBoarding.Action> by lazy {
    Store.create(
      initialState = toOnBoardingState(capability),
      reducer = reducer,
      effectRunner = FlowEffectRunner(
        engine = InterpretationEngine.Builder().build(),
        scope = lifecycleScope,
      )
    )
  }

  private fun stateSideEffects() {
    lifecycleScope.launch {
      // Collection starts each time the activity reaches STARTED and is cancelled when it drops
      // below, so no navigation is run while the activity is stopped.
      lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // mapNotNull skips states with no pending navigation, and distinctUntilChanged acts on a
        // repeated identical event only once within one collection.
        store.state
          .mapNotNull { it.nav }
          .distinctUntilChanged()
          .collect {
            when (it) {
              CapabilityOnBoarding.NavigationEvent.GoHomeAndOpenTools -> {
                // Both this branch and the module library branch finish after launching, so this
                // screen is not left on the back stack.
                startActivity(AllUserToolsActivity.intent(this@CapabilityOnBoardingActivity))
                finish()
              }
              CapabilityOnBoarding.NavigationEvent.GoBack -> {
                finish()
              }
              CapabilityOnBoarding.NavigationEvent.GoToModuleLibrary -> {
                startActivity(
                  ModuleLibraryActivity.intent(
                    this@CapabilityOnBoardingActivity,
                    ModuleLibrary.Origin.CapabilityOnboardingModuleSelect
                  )
                )
                finish()
              }
            }
          }
      }
    }
  }

  /**
   * Runs inside the store's lazy initializer; the callbacks mention store but only run on click,
   * after the store exists, so they cause no recursive initialization.
   */
  private fun toOnBoardingState(capability: UserCapability?): CapabilityOnBoarding.State {

    return when (capability) {
      UserCapability.ToolPinning -> CapabilityOnBoarding.State(
        capability = CapabilityOnBoarding.SupportedCapability.ToolPinning,
        imageResourceId = R.drawable.img_capability_unlocked_tool_pinning,
        titleResourceId = R.string.capability_unlocked_tool_pinning_title,
        contentResourceId = R.string.capability_onboarding_tool_pinning_content,
        positiveActionTextResourceId = R.string.capability_onboarding_tool_pinning_action_button,
        onPositiveActionClick = { store.send(CapabilityOnBoarding.Action.CustomizeMyHomeScreenClicked) },
        onNegativeActionClick = { store.send(CapabilityOnBoarding.Action.GoBackClicked) },
        imageBackgroundColorResource = NoomColor.mint
      )
      // No imageBackgroundColorResource is passed here, so the State's default applies.
      UserCapability.ModuleSelection -> CapabilityOnBoarding.State(
        capability = CapabilityOnBoarding.SupportedCapability.ModuleSelection,
        imageResourceId = R.drawable.img_capability_unlocked_select_module,
        titleResourceId = R.string.capability_unlocked_module_select_title,
        contentResourceId = R.string.capability_onboarding_module_select_content,
        positiveActionTextResourceId = R.string.capability_onboarding_module_select_action_button,
        onPositiveActionClick = { store.send(CapabilityOnBoarding.Action.ExploreMyLibraryClicked) },
        onNegativeActionClick = { store.send(CapabilityOnBoarding.Action.GoBackClicked) },
      )
      UserCapability.NoomcoinRequirementsEditing -> CapabilityOnBoarding.State(
        capability = CapabilityOnBoarding.SupportedCapability.NoomcoinRequirementsEditing,
        imageResourceId = R.drawable.img_capability_unlocked_noomcoin_pinning,
        titleResourceId = R.string.capability_unlocked_noomcoin_requirements_title,
        contentResourceId = R.string.capability_onboarding_dynamic_noomcoin_content_neonav,
        positiveActionTextResourceId = R.string.capability_onboarding_dynamic_noomcoin_action_button,
        onPositiveActionClick = { store.send(CapabilityOnBoarding.Action.CustomizeNoomcoinClicked) },
        onNegativeActionClick = { store.send(CapabilityOnBoarding.Action.GoBackClicked) },
        imageBackgroundColorResource = NoomColor.sand1
      )

      // TreatDayUsage and a missing capability share an Other state with no resources, and both
      // buttons just send GoBackClicked.
      UserCapability.TreatDayUsage, null -> {
        CapabilityOnBoarding.State(
          capability = CapabilityOnBoarding.SupportedCapability.Other,
          onPositiveActionClick = { store.send(CapabilityOnBoarding.Action.GoBackClicked) },
          onNegativeActionClick = { store.send(CapabilityOnBoarding.Action.GoBackClicked) },
        )
      }
    }

  }


  /**
   * Does not call super, so back presses go through the reducer as GoBackClicked and only leave
   * via the GoBack navigation event.
   */
  @Deprecated("Deprecated in Java")
  @Suppress("DEPRECATION")
  @SuppressLint("MissingSuperCall")
  override fun onBackPressed() = store.send(CapabilityOnBoarding.Action.GoBackClicked)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Must precede every use of store below, since the store's initializer needs the injected
    // reducer.
    capabilityOnboardingComponent(application).inject(this)
    val composeView = ComposeView(this)
    composeView.setContent {
      ThemedSurface {
        CapabilityOnBoardingScreen(store)
      }
    }
    setContentView(composeView)
    // Called once per onCreate; the repeatOnLifecycle inside handles later stops and restarts.
    stateSideEffects()
  }

  companion object {
    private const val UserCapabilityKey = "UserCapabilityKey"

    fun intent(context: Context, capability: UserCapability) =
      Intent(context, CapabilityOnBoardingActivity::class.java).apply {
        // Stored as a Serializable extra and read back by the capability property with a safe
        // cast.
        putExtra(UserCapabilityKey, capability)
      }
  }
}
