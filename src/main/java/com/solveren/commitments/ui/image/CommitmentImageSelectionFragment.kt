/*
 * Shows the commitment image selection screen in a Compose view. onAttach injects the view model
 * and hides the host activity's modal close button. onCreateView, which the framework calls after
 * attach, renders the screen from the view model's image selection store scoped by
 * ImageSelectionState::screen.
 */
package com.solveren.commitments.ui.image

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import arrow.core.identity
import com.solveren.common.ui.R
import com.solveren.commitments.di.commitmentComponent
import com.solveren.commitments.domain.image.ImageSelectionState
import com.solveren.commitments.ui.CommitmentsViewModel
import com.solveren.commitments.ui.input.toBundle
import com.solveren.ui.compose.ThemedSurface
import javax.inject.Inject

class CommitmentImageSelectionFragment : Fragment() {

  companion object {
    const val TAG = "CommitmentImage"

    fun create(
      text: String
    ) = CommitmentImageSelectionFragment().apply {
      arguments = Params(text).toBundle()
    }
  }

  @Inject
  internal lateinit var viewModel: CommitmentsViewModel

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Injection has to finish here, before onCreateView reads the lateinit viewModel, or that read
    // throws.
    commitmentComponent()
      .fragmentComponentFactory()
      .create(this)
      .inject(this)
    // When the activity has no view with this id, the lookup yields null and nothing is hidden.
    requireActivity()
      .findViewById<View>(R.id.modal_card_close_button)
      ?.isVisible = false
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return ComposeView(requireContext()).apply {
      setContent {
        ThemedSurface {
          // remember keeps one store per composition, so recompositions reuse it.
          val store = remember { viewModel.imageSelectionStore }
          CommitmentImageSelectionScreen(store.scope(ImageSelectionState::screen, ::identity))
        }
      }
    }
  }
}
