/*
 * Renders the stories as Compose content driven by ToolbeltStoriesViewModel and closes the
 * activity when they end. onAttach builds the view model, onCreateView shows its state and sends
 * screen events to triggerEvent, and onViewCreated waits for Finishing. setContent can read the
 * lateinit viewModel because onAttach runs before onCreateView in the fragment lifecycle.
 */
package com.solveren.toolbelt.ui.coursepack.stories

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.toolbelt.DaggerToolbeltComponent
import com.solveren.toolbelt.ToolbeltComponent
import com.solveren.toolbelt.domain.coursepack.stories.State
import com.solveren.ui.architecture.ui.ViewModelFragment
import com.solveren.ui.architecture.ui.rememberComposeState
import com.solveren.ui.compose.ThemedSurface
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

/**
 * The toolbelt stories, hosted by ToolbeltStoriesActivity; the host is finished once the stories
 * reach Finishing.
 */
class ToolbeltStoriesFragment : ViewModelFragment() {

  /**
   * Set by DaggerToolbeltComponent.inject in onAttach, and read only once, to build the view
   * model.
   */
  @Inject
  lateinit var viewModelFactory: ToolbeltStoriesViewModel.FactoryBuilder

  lateinit var viewModel: ToolbeltStoriesViewModel

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): ComposeView =
      ComposeView(requireContext()).apply {
        setContent {
          ThemedSurface {
            val state = viewModel.rememberComposeState().value
            ToolbeltStoriesScreen(state, viewModel::triggerEvent)
          }
        }
      }

  /**
   * The application is cast without a check, so onAttach throws ClassCastException if the
   * application is not an ApplicationWithComponent.
   */
  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach, so viewModelFactory is set before it is read below.
    DaggerToolbeltComponent.builder()
        .dependencies(
            (requireActivity().application
                    as ApplicationWithComponent<ToolbeltComponent.Dependencies>)
                .component
        )
        .build()
        .inject(this)
    super.onAttach(context)
    // ViewModelProvider keys the view model to this fragment. After a configuration change it
    // returns the existing instance, and the factory is not used again.
    viewModel =
        ViewModelProvider(this, viewModelFactory.build(null))
            .get(ToolbeltStoriesViewModel::class.java)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewLifecycleOwner.lifecycleScope.launch {
      // The block is cancelled when the view drops below STARTED and runs again on the next start,
      // so the wait for Finishing resumes when the fragment returns. first() ends the wait at the
      // first Finishing state, and the safe call skips finish when there is no activity.
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.state.asObservable().asFlow().filter { it is State.Finishing }.first()
        activity?.finish()
      }
    }
  }
}
