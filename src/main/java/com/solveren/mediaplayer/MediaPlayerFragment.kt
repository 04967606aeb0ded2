/*
 * Hosts the media player screen in a fragment. On attach it builds a Dagger component from the
 * application's dependencies and injects the factory builder, then obtains the view model. The
 * view is a Compose tree that renders the store's state and sends user actions back to the store.
 */
package com.solveren.mediaplayer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.ui.architecture.ui.ViewModelFragment
import com.solveren.ui.compass.CompassTheme
import javax.inject.Inject

class MediaPlayerFragment : ViewModelFragment() {

  @Inject
  lateinit var viewModelFactory: MediaPlayerViewModel.FactoryBuilder
  private lateinit var viewModel: MediaPlayerViewModel

  override fun onAttach(context: Context) {
    DaggerMediaPlayerComponent.builder()
        .dependencies((requireActivity().application as ApplicationWithComponent<com.solveren.mediaplayer.MediaPlayerComponent.Dependencies>).component)
        .context(context)
        .build()
        .inject(this)
    super.onAttach(context)
    // The provider is scoped to this fragment, so a recreated fragment gets the existing view
    // model back instead of a new one.
    viewModel = ViewModelProvider(this, viewModelFactory.build(null))[MediaPlayerViewModel::class.java]
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View {
    return ComposeView(requireContext()).apply {
      setContent {
        CompassTheme {
          MediaPlayerScreen(
              state = viewModel.store.state.collectAsStateWithLifecycle().value,
              dispatch = remember(viewModel.store) { viewModel.store::send },
          )
        }
      }
    }
  }
}
