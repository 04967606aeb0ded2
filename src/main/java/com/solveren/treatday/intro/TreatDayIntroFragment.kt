/*
 * Shows the treat day intro screen in a Compose view and turns the user's choice into analytics,
 * optional navigation and closing of the host activity. Injection, reading the origin from the
 * arguments and building the view model all happen in onAttach, so they are ready before the view
 * exists. Screen clicks and the system back button are sent to the view model's store. When a
 * Content state comes back carrying an action, observeViewState opens scheduling if needed, tracks
 * the close and finishes the activity.
 */
package com.solveren.treatday.intro

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.treat_day.TreatDayArticleClosedProto
import com.solveren.contracts.android.events.app.treat_day.TreatDayArticleClosedProto.CTAActionType
import com.solveren.contracts.android.events.app.treat_day.TreatDayArticleClosedProto.SourceType
import com.solveren.treatday.DaggerTreatDayComponent
import com.solveren.treatday.TreatDayComponent
import com.solveren.treatday.analytics.TreatDayAnalytics
import com.solveren.treatday.intro.reducer.state.Content
import com.solveren.treatday.intro.reducer.state.GoBackClicked
import com.solveren.treatday.intro.reducer.state.Initial
import com.solveren.treatday.intro.reducer.state.Initialize
import com.solveren.treatday.intro.reducer.state.SaveForLaterClicked
import com.solveren.treatday.intro.reducer.state.ScheduleTreatDayClicked
import com.solveren.treatday.scheduling.TreatDaySchedulingActivity
import com.solveren.treatday.scheduling.TreatDaySchedulingOrigin
import com.solveren.ui.architecture.ui.ViewModelFragment
import com.solveren.ui.compose.ThemedSurface
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

class TreatDayIntroFragment : ViewModelFragment() {

  @Inject
  lateinit var factory : TreatDayIntroViewModel.FactoryBuilder

  @Inject
  lateinit var analytics : TreatDayAnalytics

  @Inject
  lateinit var internalAnalyticsClient: InternalAnalyticsClient

  lateinit var viewModel : TreatDayIntroViewModel

  /**
   * Set in onAttach from the arguments and read by both analytics paths, so neither may run before
   * onAttach.
   */
  private lateinit var origin : TreatDayIntroOrigin

  private fun observeViewState() {
    lifecycleScope.launch {
      // mapNotNull drops Initial and any other non-Content state, so only Content is handled here.
      viewModel.viewState.mapNotNull { it as? Content }.collectLatest {
        when(it.action){
          TreatDayIntroAction.Back,
          TreatDayIntroAction.SaveForLater -> {}
          TreatDayIntroAction.Schedule -> navigateToTreatDaySchedulingScreen()
          null -> {}
        }
        // Every non-null action, including Back and SaveForLater, closes the activity; for
        // Schedule the scheduling activity has already been started on the line above.
        it.action?.let { action -> trackAndFinish(action) }
      }
    }
  }

  private fun trackAndFinish(action: TreatDayIntroAction) {
    analytics.trackTreatDayIntroClosed(action, origin)
    activity?.finish()
  }

  override fun onAttach(context: Context) {
    // Injection comes first because the factory and analytics fields used below are lateinit; the
    // cast throws if the application does not provide TreatDayComponent.Dependencies.
    DaggerTreatDayComponent.builder()
        .dependencies((requireActivity().application as ApplicationWithComponent<TreatDayComponent.Dependencies>).component)
        .build()
        .inject(this)
    super.onAttach(context)

    // Relies on create having set the arguments: requireArguments throws without a bundle, and a
    // missing key makes the non-null cast throw.
    origin = requireArguments().getSerializable(ARG_ORIGIN) as TreatDayIntroOrigin
    // Scoped to this fragment, so Params only take effect when the view model is first created;
    // later lookups reuse the existing instance.
    viewModel = ViewModelProvider(this, factory.build(TreatDayIntroViewModel.Params(origin)))[TreatDayIntroViewModel::class.java]

    // Always enabled and owned by this fragment, so back presses go to the store as GoBackClicked;
    // unlike screen clicks, this path does not call handleScreenCloseAnalytics.
    requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        viewModel.store.send(GoBackClicked)
      }
    })
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

    return ComposeView(requireContext()).apply {
      setContent {
        ThemedSurface {
          val viewState = viewModel.viewState.collectAsState()
          when (val state = viewState.value) {
            is Content -> {
              TreatDayIntroScreen(
                  state.origin,
                  state.isKickstartEnabled,
                  state.isDay07Phase1Enabled) { action ->
                handleScreenCloseAnalytics(action)
                // The internal event is tracked before the store sees the action, so it is logged
                // even though handling the action may finish the activity.
                viewModel.store.send(action)
              }
            }

            is Initial -> {}
          }

          // Keyed on Unit, so it sends Initialize once for as long as this composition lives,
          // moving the state out of Initial.
          LaunchedEffect(Unit) { viewModel.store.send(Initialize) }
        }
      }
    }
  }

  private fun handleScreenCloseAnalytics(event: com.solveren.treatday.intro.reducer.state.TreatDayIntroAction) {

    // Only these three events yield a CTA type; any other event gives null and nothing is tracked.
    val action : CTAActionType? = when(event){
      GoBackClicked -> CTAActionType.CLOSE
      SaveForLaterClicked -> CTAActionType.LATER
      ScheduleTreatDayClicked -> CTAActionType.SCHEDULE
      else -> null
    }

    action?.let {
      // The when has no else branch, so each new TreatDayIntroOrigin value needs a SourceType case
      // here.
      val origin = when (origin) {
        TreatDayIntroOrigin.UnlockedInterstitial -> SourceType.UNLOCKING
        TreatDayIntroOrigin.SchedulingScreen -> SourceType.SCHEDULING_REMINDER
        TreatDayIntroOrigin.TreatDayEarnedInterstitial -> SourceType.TREAT_DAY_EARNED
        TreatDayIntroOrigin.UpcomingInterstitial -> SourceType.TREAT_DAY_HOME
        TreatDayIntroOrigin.ActiveTreatDayCard -> SourceType.ACTIVE_TREAT_DAY_BANNER
      }

      internalAnalyticsClient.track(
          AppEventProto.EventType.TreatDayArticleClosed(
              TreatDayArticleClosedProto(
                  action,
                  origin)))
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    observeViewState()
  }

  private fun navigateToTreatDaySchedulingScreen() {
    requireContext().startActivity(TreatDaySchedulingActivity.intent(requireContext(), TreatDaySchedulingOrigin.TreatDayIntroScreen))
  }

  companion object {
    private const val ARG_ORIGIN = "arg_origin"
    /**
     * The only place ARG_ORIGIN is written; onAttach depends on it being present.
     */
    fun create(origin: TreatDayIntroOrigin) = TreatDayIntroFragment().apply { arguments = Bundle().also { it.putSerializable(ARG_ORIGIN, origin) } }
  }

}
