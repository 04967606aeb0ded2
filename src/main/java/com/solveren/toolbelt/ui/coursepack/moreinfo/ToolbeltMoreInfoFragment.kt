/*
 * Shows a "more info" screen for a toolbelt tool inside a modal card activity, drawing a Compose
 * screen from the view model's state and sending user events back to it. The companion builds the
 * launch intent and packs tool id, category and source into one Params argument. onAttach injects
 * dependencies and creates the view model from those arguments before the composition set up in
 * onCreateView reads it. onViewCreated watches for a Closing state, which logs analytics and
 * finishes the host activity.
 */
package com.solveren.toolbelt.ui.coursepack.moreinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.toolbelt.DaggerToolbeltComponent
import com.solveren.toolbelt.ToolbeltComponent
import com.solveren.toolbelt.domain.coursepack.CoursepackCategory
import com.solveren.toolbelt.domain.coursepack.CoursepackSource
import com.solveren.toolbelt.domain.coursepack.CoursepackToolbeltAnalytics
import com.solveren.toolbelt.domain.coursepack.moreinfo.State
import com.solveren.ui.architecture.ui.ViewModelFragment
import com.solveren.ui.architecture.ui.rememberComposeState
import com.solveren.ui.common.SimpleModalCardActivity
import com.solveren.ui.compose.ThemedSurface
import com.solveren.usertasks.activity.ActivityDefinition
import javax.inject.Inject
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

/**
 * intent writes the Params under this key and onAttach reads them back with getSerializable, so
 * both must use the same key.
 */
private const val KEY_PARAMS = "params"

class ToolbeltMoreInfoFragment : ViewModelFragment() {

  companion object {
    /**
     * category may be null and is passed through as is inside Params.
     */
    fun intent(
        context: Context,
        toolId: ActivityDefinition.Id,
        category: CoursepackCategory?,
        source: CoursepackSource,
    ): Intent =
        SimpleModalCardActivity.getIntentToStartActivity(
            context,
            ToolbeltMoreInfoFragment::class.java,
            bundleOf(KEY_PARAMS to ToolbeltMoreInfoViewModel.Params(toolId, category, source))
        )
  }

  @Inject
  lateinit var viewModelFactory: ToolbeltMoreInfoViewModel.FactoryBuilder

  @Inject lateinit var analytics: CoursepackToolbeltAnalytics

  lateinit var viewModel: ToolbeltMoreInfoViewModel

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): ComposeView =
      ComposeView(requireContext()).apply {
        setContent {
          ThemedSurface {
            val state = viewModel.rememberComposeState().value
            // The screen gets the current state value, and every user event goes to triggerEvent.
            ToolbeltMoreInfoScreen(state, viewModel::triggerEvent)
          }
        }
      }

  override fun onAttach(context: Context) {
    DaggerToolbeltComponent.builder()
        .dependencies(
            (requireActivity().application
                    as ApplicationWithComponent<ToolbeltComponent.Dependencies>)
                .component
        )
        .build()
        .inject(this)
    super.onAttach(context)
    // ViewModelProvider is scoped to this fragment, so a recreated fragment gets the existing view
    // model and the factory's Params only apply on first creation.
    viewModel =
        ViewModelProvider(
                this,
                viewModelFactory.build(
                    requireArguments().getSerializable(KEY_PARAMS)
                        as ToolbeltMoreInfoViewModel.Params
                ),
            )
            .get(ToolbeltMoreInfoViewModel::class.java)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewLifecycleOwner.lifecycleScope.launch {
      // Collection stops below STARTED and restarts on return, and mapNotNull drops every state
      // that is not Closing.
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Report the close and finish the host activity once the screen enters the Closing state.
        viewModel.state.asObservable().asFlow().mapNotNull { it as? State.Closing }.collect {
          // Category and source come from the Closing state, not from the fragment arguments.
          analytics.learnMoreAboutToolClosed(it.category, it.source)
          activity?.finish()
        }
      }
    }
  }
}
