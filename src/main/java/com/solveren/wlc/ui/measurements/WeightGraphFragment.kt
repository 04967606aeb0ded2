package com.solveren.wlc.ui.measurements

import com.solveren.measurement.get
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalUriHandler
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.get
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solveren.android.navigation.Router
import com.solveren.android.navigation.rememberRouter
import com.solveren.android.navigation.rememberUriRouterHandler
import com.solveren.android.share.ShareContract
import com.solveren.android.share.SharingBuilderFactory
import com.solveren.android.share.addLiteralText
import com.solveren.android.share.addUri
import com.solveren.android.share.setCookie
import com.solveren.android.share.SharingMediaType
import com.solveren.android.util.appCompatActivity
import com.solveren.neonav.nav.getNeoNavProgressEnabled
import com.solveren.ui.architecture.ui.ViewModelFragment
import com.solveren.ui.compose.ThemedSurface
import com.solveren.util.injector
import com.solveren.util.serviceLocator
import com.solveren.weeklyinsights.analytics.ReportEntryPoint
import com.solveren.weeklyinsights.analytics.WeeklyInsightsAnalytics
import com.solveren.weightgraph.AnalyticsEvent
import com.solveren.weightgraph.ContentState
import com.solveren.weightgraph.Event
import com.solveren.weightgraph.NavigationIntent
import com.solveren.weightgraph.Selection
import com.solveren.weightgraph.WeightGraphScreen
import com.solveren.weightgraph.toShareMessage
import com.solveren.weightgraph.toViewState
import com.solveren.weightgraph.data.annotations.Analytics
import com.solveren.weightlogging.WeightGraphViewModel
import com.solveren.wlc.ui.HostActivityLauncher
import com.solveren.wlc.ui.common.FragmentContext
import java.net.URI
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import com.solveren.android.metrics.CoachMixpanelEvent
import com.solveren.android.settings.UserSetting
import com.solveren.common.android.metrics.trackMixpanelEvent
import com.solveren.maintenancemode.settings.MaintenanceModeSettingsActivity
import com.solveren.ui.common.SimpleModalCardActivity
import com.solveren.usertasks.WeightDayTask
import com.solveren.util.time.epochMillis
import com.solveren.weeklyinsights.ui.WeeklyInsightsReportActivity
import com.lorbebex.noom.intent.intent

/**
 * Shared by the fragment arguments and the launch intent extra.
 */
private const val PRESELECTED_DATE_EXTRA = "PRESELECTED_DATE_EXTRA"

class WeightGraphFragment : ViewModelFragment() {

  companion object {
    fun instance(preselectedDate: LocalDate?): WeightGraphFragment {
      val fragment = WeightGraphFragment()
      val args = bundleOf(PRESELECTED_DATE_EXTRA to preselectedDate)
      fragment.arguments = args
      return fragment
    }

    fun intent(context: Context, preselectedDate: LocalDate? = null): Intent {
      // Only the host-activity branch passes preselectedDate on; CLEAR_TOP reuses an existing
      // WeightGraphActivity instead of stacking another.
      return if (getNeoNavProgressEnabled(context.serviceLocator().parameters())) {
        WeightGraphActivity.intent(context).apply {
          addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
      } else {
        HostActivityLauncher.getIntentToLaunchWeightGraph(context, preselectedDate).apply {
          putExtra(PRESELECTED_DATE_EXTRA, preselectedDate)
        }
      }
    }
  }

  @Inject lateinit var weightGraphAnalytics: Analytics
  @Inject lateinit var sharingBuilderFactory: SharingBuilderFactory
  @Inject lateinit var weeklyInsightsAnalytics: WeeklyInsightsAnalytics
  @Inject lateinit var viewModels: WeightGraphViewModel.FactoryBuilder
  @Inject lateinit var router: Router

  private lateinit var viewModel: WeightGraphViewModel
  /**
   * Registered as a property initializer because result launchers must be registered before the
   * fragment is created.
   */
  private val shareLauncher = registerForActivityResult(ShareContract(), ::handleShareResponse)

  private fun handleAnalyticsEvent() {
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // repeatOnLifecycle restarts collection on each STARTED, so the event still held in state
        // is seen again; distinctUntilChanged only drops equal events within one collection.
        viewModel.store.state.mapNotNull { it.analyticsEvent }
          .distinctUntilChanged()
          .collect {
            // Sent before tracking, so the store hears of the event even if tracking throws.
            viewModel.triggerEvent(Event.TrackedAnalytics)
            track(it)
          }
      }
    }
  }

  private fun handleNavigationIntent() {
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Keying on navigateTo alone keeps unrelated state updates from repeating a navigation,
        // and the filter makes the later !! hold.
        viewModel.store.state.distinctUntilChangedBy { it.navigateTo }.filter { it.navigateTo != null }
          .collect { state ->
            viewModel.triggerEvent(Event.Navigated)

            // Navigated has already been sent, so when the fragment is detached the intent is
            // consumed without navigating.
            context?.let { context ->
              navigate(context, state.navigateTo!!, state.contentState as? ContentState.Content)
            }
          }
      }
    }
  }

  private fun handleShareResponse(response: ShareContract.Response) {
    // The cookie set when sharing began tells which share finished; a null target reports a null
    // channel.
    when (val cookie = response.cookie) {
      is NavigationIntent.ShareAnnotation -> viewModel.triggerEvent(
        Event.ShareWeightGraphAnnotationComplete(response.target?.flattenToString(), response.success)
      )
      is NavigationIntent.ShareWeightLog -> viewModel.triggerEvent(
        Event.ShareWeightGraphLogComplete(response.target?.flattenToString(), response.success)
      )
    }
  }

  private suspend fun navigate(
    context: Context,
    navigateTo: NavigationIntent,
    content: ContentState.Content?
  ) {
    when (navigateTo) {
      is NavigationIntent.AddWeighIn -> navigateToAddWeighIn(context)
      is NavigationIntent.EditWeighIn -> content?.selection?.let { selection ->
        (selection as? Selection.Data)?.task?.let { navigateToEditWeighIn(context, it) }
      }
      is NavigationIntent.ChangeGoal -> navigateToWeightLossSettings(context)
      is NavigationIntent.WeeklyInsights -> navigateToWeeklyInsights(context)
      is NavigationIntent.ShareAnnotation -> shareLauncher.launch(
        navigateTo.annotation.toShareMessage(
          context.resources,
          navigateTo.measurement[navigateTo.unitType],
          navigateTo.unitType,
          content?.weightLogAnnotationReferralLink
        ).let { message ->
          sharingBuilderFactory.newSharingBuilder()
            .addLiteralText(message)
            .setCookie(navigateTo)
            .createContractRequest()
        }
      )
      is NavigationIntent.ShareWeightLog -> shareLauncher.launch(
        sharingBuilderFactory.newSharingBuilder()
          .addLiteralText(navigateTo.text)
          .addUri(navigateTo.image, SharingMediaType.PNG)
          .setCookie(navigateTo)
          .createContractRequest()
      )
      is NavigationIntent.WeightModeSettings -> navigateToModeSettings(context)
      is NavigationIntent.OpenLink -> router.openDeeplink(requireContext(), URI(navigateTo.url.toString()), true)
    }
  }

  /**
   * Missing key, null or a non-LocalDate value all give null.
   */
  private fun preselectedDateArgument(): LocalDate? = arguments?.getSerializable(PRESELECTED_DATE_EXTRA) as? LocalDate

  private fun track(event: AnalyticsEvent) {
    when (event) {
      is AnalyticsEvent.TappedReportBannerReady -> weeklyInsightsAnalytics.trackReportIntro(ReportEntryPoint.CTA)
      is AnalyticsEvent.SawReportBanner -> weeklyInsightsAnalytics.trackSawReportCTA(event.daysUntilUpdate)
      is AnalyticsEvent.TappedReportBannerNotReady -> weeklyInsightsAnalytics.trackTappedReportCTA(event.daysUntilUpdate)
      is AnalyticsEvent.ShareWeightAnnotationComplete -> weightGraphAnalytics.onAnnotationShareComplete(
        event.channel,
        event.completed
      )
      is AnalyticsEvent.ShareWeightLogComplete -> weightGraphAnalytics.onWeightLogShareComplete(event.channel, event.completed)
      is AnalyticsEvent.TappedWeighGraphShare -> weightGraphAnalytics.onWeightGraphShareStarted()
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Injection has to come first, since the view-model factory is an injected field.
    context.injector().inject(this)
    // Done in onAttach so viewModel is set before any view code reads it; the factory, and with it
    // the date, is only used when no view model exists yet.
    viewModel = ViewModelProvider(this, viewModels.build(WeightGraphViewModel.Params(preselectedDateArgument()))).get()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return ComposeView(requireContext()).apply {
      setContent {
        ThemedSurface {
          val uiState = toViewState(viewModel.store.state.collectAsStateWithLifecycle().value)
          val uriHandler = rememberUriRouterHandler(router = rememberRouter())
          CompositionLocalProvider(LocalUriHandler provides uriHandler) {
            // UI events are tracked here and also passed to the view model.
            WeightGraphScreen(uiState) { event ->
              track(event)
              viewModel.triggerEvent(event)
            }
          }
        }
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so data returning from other screens is reloaded.
    viewModel.triggerEvent(Event.ReloadData)
  }

  override fun onStart() {
    super.onStart()
    // Counts each start, including returns from the background.
    trackScreenOpened()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    appCompatActivity?.supportActionBar?.hide()
    FragmentContext(this).showContent(true)
    // Both collectors use the view lifecycle, so they start here and stop with the view.
    handleNavigationIntent()
    handleAnalyticsEvent()
  }
}

/**
 * Opens the weigh-in card with an empty bundle, so no date or existing recording is preset.
 */
private fun navigateToAddWeighIn(context: Context) {
    context.startActivity(
        SimpleModalCardActivity.getIntentToStartActivity(
            context,
            WeighInFragment::class.java,
            bundleOf(),
            false
        )
    )
}
private fun navigateToEditWeighIn(context: Context, weightDayTask: WeightDayTask) {

    // The date goes across as epoch milliseconds, as the extras built below expect.
    val date = weightDayTask.date.epochMillis
    // Null when the day has no recording.
    val recordingId = weightDayTask.recording?.uuid

    // Only the extras of WeighInFragment.getIntent are reused; that intent itself is never
    // started.
    context.startActivity(
        SimpleModalCardActivity.getIntentToStartActivity(
            context,
            WeighInFragment::class.java,
            WeighInFragment
                .getIntent(context, date, true, recordingId).extras,
            false
        )
    )
}

private fun navigateToModeSettings(
    context: Context
) {
    val intent = MaintenanceModeSettingsActivity.intent(context)
    context.startActivity(intent)
}

private fun navigateToWeeklyInsights(
    context: Context
) {
    val intent = WeeklyInsightsReportActivity.intent(context)
    context.startActivity(intent)
}


private fun navigateToWeightLossSettings(context: Context) {
    // The settings intent may be null, and then the tap does nothing.
    val intent: Intent? = UserSetting.CalorieSettings.intent(context)
    if (intent != null) {
        context.startActivity(intent)
    }
}

private val preselectedDateExtra = "PRESELECTED_DATE_EXTRA"

/**
 * Maps each direction to the "forwardOrBack" property value sent to Mixpanel.
 */
private fun getAnalyticsString(analyticsString: NoteNavigation) = when (analyticsString) {
    NoteNavigation.Back -> "back"
    NoteNavigation.Forward -> "forward"
}

/**
 * Only annotation events are tracked; every other graph event is ignored.
 */
private fun track(event: Event) {
    when (event) {
        Event.GoToPreviousAnnotation -> {
            trackAnnotationNavigation(NoteNavigation.Back)
        }

        Event.GoToNextAnnotation -> {
            trackAnnotationNavigation(NoteNavigation.Forward)
        }

        is Event.ShowAnnotationDialog -> {
            trackAnnotationDialog(event.date)
        }

        else -> {}
    }
}

private fun trackAnnotationDialog(date: LocalDate) {
    trackMixpanelEvent(CoachMixpanelEvent.WEIGH_IN_ANNOTATION_NOTE_OPENED) {
        property("annotationDate", date)
    }
}

private fun trackAnnotationNavigation(direction: NoteNavigation) {
    trackMixpanelEvent(CoachMixpanelEvent.WEIGH_IN_ANNOTATION_NOTE_NAVIGATION) {
        property("forwardOrBack", getAnalyticsString(direction))
    }
}

private fun trackScreenOpened() {
    trackMixpanelEvent(CoachMixpanelEvent.WEIGHT_GRAPH_SCREEN)
}
