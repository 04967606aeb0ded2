/*
 * Shows the toolbelt screen as a Compose view in a fragment, backed by a ToolbeltViewModel built
 * from a Dagger-injected factory. onAttach must inject and create the view model before
 * onCreateView and onViewCreated read it. Two collectors tied to the view lifecycle watch the
 * store's state. One keeps the latest Content for analytics, and the other turns a pending
 * navigation intent into an activity launch. onDestroy reports the remembered tools when the
 * screen closes.
 */
package com.solveren.toolbelt.ui.mood

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.solveren.activities.domain.Source
import com.solveren.activities.ui.setup.ConfigureActivityFlowFragment
import com.solveren.activities.ui.start.StartActivityFragment
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.toolbelt.DaggerToolbeltComponent
import com.solveren.toolbelt.ToolbeltComponent
import com.solveren.toolbelt.domain.ToolbeltAnalytics
import com.solveren.toolbelt.domain.reducer.state.NavigationIntent
import com.solveren.toolbelt.domain.reducer.state.ToolbeltAction
import com.solveren.toolbelt.domain.reducer.state.ToolbeltState
import com.solveren.ui.architecture.ui.ViewModelFragment
import com.solveren.ui.common.SimpleModalCardActivity
import com.solveren.ui.compose.ThemedSurface
import javax.inject.Inject
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

class ToolbeltFragment : ViewModelFragment() {
  lateinit var viewModel: ToolbeltViewModel

  @Inject
  lateinit var viewModelFactory: ToolbeltViewModel.FactoryBuilder

  @Inject
  lateinit var analytics: ToolbeltAnalytics

  /**
   * Latest Content state collected while started. It stays null if Content was never emitted, and
   * then onDestroy tracks nothing.
   */
  private var analyticsContent: ToolbeltState.Content? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): ComposeView {
    return ComposeView(requireContext()).apply {
      setContent {
        ThemedSurface {
          val viewState by viewModel.viewState.collectAsStateWithLifecycle()
          // Keyed on the store, remember keeps the same send reference across recompositions, so
          // ToolbeltScreen gets a stable dispatch until the store changes.
          val onAction = remember(viewModel.store) { viewModel.store::send }
          ToolbeltScreen(state = viewState, dispatch = onAction)
        }
      }
    }
  }

  private fun handleContentStateChange() {
    viewLifecycleOwner.lifecycleScope.launch {
      // Collection is cancelled below STARTED and restarts on return, so the current state is
      // collected again each time.
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.store.state
          .mapNotNull { (it as? ToolbeltState.Content) }
          .collect {
            analyticsContent = it
          }
      }
    }
  }

  private fun handleNavigationIntent() {
    viewLifecycleOwner.lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.store.state
          .mapNotNull { (it as? ToolbeltState.Content)?.navigationIntent }
          .collect { navigationIntent ->
            viewModel.store.send(ToolbeltAction.NavigationHandled)
            // Every branch passes the intent's forDate and id. The two StartActivityFragment
            // branches also tag the launch with Source.Toolbelt.
            val intent = when (navigationIntent) {
              is NavigationIntent.ConfigureActivity -> {
                ConfigureActivityFlowFragment.intent(requireContext(), navigationIntent.forDate, navigationIntent.id)
              }
              is NavigationIntent.OpenAssignedActivity -> {
                StartActivityFragment.assignedActivityIntent(requireContext(), navigationIntent.forDate, navigationIntent.id, Source.Toolbelt)
              }
              is NavigationIntent.OpenUserInitActivity -> {
                StartActivityFragment.userInitActivityIntent(requireContext(), navigationIntent.forDate, navigationIntent.id, Source.Toolbelt)
              }
            }
            startActivity(intent)
            // The host activity is closed so the toolbelt does not stay behind the launched
            // screen. The safe call skips this when the fragment is no longer attached.
            activity?.finish()
          }
      }
    }
  }

  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach, and the view model is created after it. The cast
    // throws ClassCastException unless the application implements ApplicationWithComponent for
    // ToolbeltComponent.Dependencies.
    DaggerToolbeltComponent.builder()
      .dependencies((requireActivity().application as ApplicationWithComponent<ToolbeltComponent.Dependencies>).component)
      .build().inject(this)
    super.onAttach(context)
    // Scoped to this fragment, the provider returns the same ToolbeltViewModel across
    // configuration changes.
    viewModel = ViewModelProvider(this, viewModelFactory.build(null)).get(ToolbeltViewModel::class.java)
  }

  override fun onDestroy() {
    analyticsContent?.also { content ->
      val unlockedTools = content.tools
        .filter { it.status is ToolbeltState.ToolbeltTool.Status.Unlocked }
        .map { it.tool.id }
      // Favorites are a subset of the unlocked tools. For example, with A (unlocked, favorite), B
      // (unlocked) and C (any other status), unlocked is [A, B] and favorites is [A].
      val favoriteTools = content.tools
        .filter { it.status is ToolbeltState.ToolbeltTool.Status.Unlocked && it.status.isFavorite }
        .map { it.tool.id }
      analytics.trackToolbeltClosed(unlockedTools, favoriteTools)
    }
    super.onDestroy()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Both collectors use viewLifecycleOwner, so they stop when the view is destroyed.
    handleNavigationIntent()
    handleContentStateChange()
  }

  companion object {
    fun intent(context: Context): Intent {
      // The fragment is hosted in SimpleModalCardActivity, which is the activity that finish()
      // closes after navigation.
      return SimpleModalCardActivity.getIntentToStartActivity(context, ToolbeltFragment::class.java)
    }
  }
}
