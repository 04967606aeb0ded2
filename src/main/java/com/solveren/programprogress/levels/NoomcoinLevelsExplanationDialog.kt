/*
 * Shows the Noomcoin levels explanation as a Compose bottom sheet driven by a store held in
 * NoomcoinLevelsExplanationViewModel. onAttach injects the view model factory, onCreateView
 * renders the store's state and forwards user actions back to it, and onStart to onStop watch the
 * same state to dismiss the sheet once a Content state has closeDialog set. The view model
 * outlives the view, so state survives view recreation.
 */
package com.solveren.programprogress.levels

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.noomcoin.levels.NoomcoinLevelsAction
import com.solveren.noomcoin.levels.NoomcoinLevelsState
import com.solveren.noomcoin.ui.NoomcoinLevelsExplanation
import com.solveren.programprogress.di.DaggerProgramProgressComponent
import com.solveren.programprogress.di.ProgramProgressComponent
import com.solveren.programprogress.di.ViewModels
import com.solveren.ui.architecture.ui.ViewModelBottomSheetDialog
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.ThemedSurface
import com.solveren.util.onErrorCrashlytics
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asObservable

class NoomcoinLevelsExplanationDialog : ViewModelBottomSheetDialog() {

  @Inject
  @ViewModels
  internal lateinit var factory: ViewModelProvider.Factory

  /**
   * Lazy, so factory is read only on first access, which must come after the injection in
   * onAttach.
   */
  private val viewModel by viewModels<NoomcoinLevelsExplanationViewModel>(factoryProducer = { factory })

  override fun onAttach(context: Context) {
    @Suppress("UNCHECKED_CAST")
    val application =
        requireActivity().application as ApplicationWithComponent<ProgramProgressComponent.Dependencies>
    // Injection runs before super.onAttach so factory is already set when viewModel is first read.
    DaggerProgramProgressComponent.builder()
        .dependencies(application.component)
        .build()
        .inject(this)
    super.onAttach(context)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return ComposeView(requireContext()).apply {
      setContent {
        ThemedSurface(shape = RoundedCornerShape(topStart = 1.gp, topEnd = 1.gp)) {
          // Collects only while the lifecycle is at least STARTED, so recomposition stops while
          // the sheet is stopped.
          val state by viewModel.viewState.collectAsStateWithLifecycle()
          NoomcoinLevelsExplanation(state, viewModel.store::send)
          // The Unit key makes this run once each time this content enters composition, so Created
          // is sent again if the view is recreated.
          LaunchedEffect(Unit) {
            viewModel.store.send(NoomcoinLevelsAction.Created)
          }
        }
      }
    }
  }

  private val disposables = CompositeDisposable()

  override fun onStart() {
    super.onStart()

    // StateFlow always replays its current value, so if closeDialog is already true when the sheet
    // starts, it is dismissed right after subscribing; Loading and other non-Content states are
    // filtered out, and dismiss runs on the main thread.
    disposables += viewModel.viewState
        .asObservable(Dispatchers.IO)
        .ofType<NoomcoinLevelsState.Content>()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(
            onError = onErrorCrashlytics,
            onNext = { state ->
              if (state.closeDialog) {
                dismiss()
              }
            },
        )
  }

  override fun onStop() {
    // clear() keeps the container usable for the next onStart
    disposables.clear()
    super.onStop()
  }

  companion object {

    private const val TAG = "NoomcoinLevelsExplanationDialog"

    /**
     * TAG lets the fragment manager identify the sheet; isCancelable false stops back press and
     * outside taps from closing it.
     */
    fun show(fragmentManager: FragmentManager, isCancelable: Boolean = true) {
      val dialog = NoomcoinLevelsExplanationDialog()
      dialog.isCancelable = isCancelable
      dialog.show(fragmentManager, TAG)
    }
  }
}
