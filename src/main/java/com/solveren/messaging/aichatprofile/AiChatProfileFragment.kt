/*
 * Hosts a Compose screen in a fragment. In onAttach it injects dependencies through a Dagger
 * component built from the application, gets the view model and sends Load with the back-button
 * flag from the arguments. The screen draws the store's state and passes user actions to
 * store.send. While the view is at least STARTED, navigation intents found in Content state are
 * acknowledged with Navigated and then acted on. The companion builds an Intent that shows this
 * fragment inside a modal card activity.
 */
package com.solveren.messaging.aichatprofile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.android.base.interfaces.BaseIntentFactory
import com.solveren.messaging.DaggerMessagingComponent
import com.solveren.messaging.MessagingComponent
import com.solveren.supportchat.SupportChatLauncher
import com.solveren.ui.architecture.ui.ViewModelFragment
import com.solveren.ui.common.SimpleModalCardActivity
import com.solveren.ui.compass.CompassTheme
import javax.inject.Inject
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

class AiChatProfileFragment : ViewModelFragment() {

  @Inject
  lateinit var supportChatLauncher: SupportChatLauncher

  @Inject
  lateinit var baseIntentFactory: BaseIntentFactory

  @Inject
  lateinit var viewModels: AiChatProfileViewModel.FactoryBuilder

  private lateinit var viewModel: AiChatProfileViewModel

  override fun onAttach(context: Context) {
    // Injection has to finish before the line that reads viewModels.build. The application must
    // implement ApplicationWithComponent, or the cast throws.
    @Suppress("UNCHECKED_CAST")
    DaggerMessagingComponent.builder()
      .dependencies(
        (requireActivity().application as ApplicationWithComponent<MessagingComponent.Dependencies>).component
      )
      .build()
      .inject(this)

    super.onAttach(context)

    viewModel = ViewModelProvider(this, viewModels.build(null)).get(AiChatProfileViewModel::class.java)
    // If the arguments or the key are missing, the flag falls back to false.
    viewModel.store.send(AiChatProfileAction.Load(showBackButton = arguments?.getBoolean(EXTRA_SHOW_BACK_BUTTON) ?: false))
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return ComposeView(requireContext()).apply {
      setContent {
        CompassTheme {
          // collectAsState makes the screen recompose whenever the store emits a new state.
          val state = viewModel.store.state.collectAsState()
          val store = viewModel.store

          AiChatProfileScreen(state.value, store::send)
        }
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewLifecycleOwner.lifecycleScope.launch {
      // Collection stops when the view drops below STARTED and restarts on return, and it reads
      // the current state again on restart.
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.store.state
          .mapNotNull { (it as? AiChatProfileState.Content)?.intent }
          .collect { intent ->
            viewModel.store.send(AiChatProfileAction.Navigated)

            when (intent) {
              AiChatProfileState.NavigationIntent.SupportChat -> supportChatLauncher.launchFromAiChatProfile(
                requireContext()
              )

              AiChatProfileState.NavigationIntent.NavigateBack -> activity?.onBackPressed()
            }
          }
      }
    }
  }

  companion object {
    fun intent(context: Context): Intent {
      return SimpleModalCardActivity.getIntentToStartActivity(context, AiChatProfileFragment::class.java)
    }
  }
}

/**
 * Read in onAttach; when it is absent, no back button is requested.
 */
const val EXTRA_SHOW_BACK_BUTTON = "SHOW_BACK_BUTTON"
