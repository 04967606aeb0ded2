/*
 * Shows the curriculum reset screen in Compose, backed by a view model that owns the store.
 * Injection fills the factory, the factory builds the view model, and the screen reads state from
 * the store and sends actions back to it.
 */
package com.solveren.ui.debug.curriculumreset

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.solveren.ui.architecture.ui.ViewModelFragment
import com.solveren.ui.compose.ThemedSurface
import com.solveren.util.injector
import javax.inject.Inject

class CurriculumResetFragment : ViewModelFragment() {
  private lateinit var viewModel: CurriculumResetViewModel

  @Inject
  lateinit var viewModelFactory: CurriculumResetViewModel.FactoryBuilder

  override fun onAttach(context: Context) {
    // This must run before the lateinit factory is read below, or that read throws.
    context.injector().inject(this)
    super.onAttach(context)
    viewModel = ViewModelProvider(this, viewModelFactory.build(null)).get(
        CurriculumResetViewModel::class.java)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): ComposeView {
    val context = requireContext()
    return ComposeView(context).apply {
      setContent {
        ThemedSurface {
          // viewModel is set in onAttach, which runs before onCreateView, so it is initialised
          // here.
          CurriculumResetScreen(store = viewModel.store, dispatch = viewModel.store::send)
        }
      }
    }
  }
}
