/*
 * Shows a bottom-sheet dialog that renders the coin rewards explanation in Compose and closes
 * itself when the store asks it to. The show helper passes the cancelable and return-home flags.
 * onAttach injects dependencies, reads the flag back from the arguments and builds the view model
 * with it. The Compose content reads state from the view model's store and sends actions to it.
 * While the dialog is started, an Rx subscription waits for a Content state with closeDialog set,
 * posts a fragment result under RESULT_TAG carrying canReturnToHome, and dismisses the dialog.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.noomcoin.explanation.NoomcoinExplanationAction
import com.solveren.noomcoin.explanation.NoomcoinExplanationState
import com.solveren.noomcoin.ui.NoomcoinRewardsExplanation
import com.solveren.programprogress.di.DaggerProgramProgressComponent
import com.solveren.programprogress.di.ProgramProgressComponent
import com.solveren.ui.architecture.ui.ViewModelBottomSheetDialog
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.ThemedSurface
import com.solveren.util.onErrorCrashlytics
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.rx2.asObservable

class NoomcoinExplanationDialog : ViewModelBottomSheetDialog() {

    @Inject
    lateinit var viewModels: NoomcoinExplanationViewModel.FactoryBuilder

    /**
     * Assigned in onAttach, so onCreateView and onStart can use it; reading it before attach
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: NoomcoinExplanationViewModel

    /**
     * Holds the close-watching subscription from onStart; it is cleared in onStop, so no result is
     * posted and no dismiss happens while the dialog is stopped.
     */
    private val disposables = CompositeDisposable()

    /**
     * Set by show before attach, but only the arguments bundle survives recreation by the system,
     * so onAttach overwrites this from there.
     */
    private var canReturnToHome = false

    companion object {
        private const val TAG = "NoomcoinExplanationDialog"

        const val CAN_RETURN_HOME_KEY = "CanReturnHomeKey"
        const val RESULT_TAG = "NoomcoinExplanationDialogDismissed"

        fun show(
            fragmentManager: FragmentManager,
            isCancelable: Boolean = true,
            canReturnToHome: Boolean = false,
        ) {
            val dialog = NoomcoinExplanationDialog().apply {
                this.isCancelable = isCancelable
                this.canReturnToHome = canReturnToHome
                // The bundle copy is what a recreated fragment sees, because the field set above
                // resets to false in a fresh instance.
                arguments = bundleOf(CAN_RETURN_HOME_KEY to canReturnToHome)
            }
            dialog.show(fragmentManager, TAG)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach and before viewModels is read below; the cast
        // assumes the application exposes a component with these Dependencies.
        @Suppress("UNCHECKED_CAST")
        DaggerProgramProgressComponent
            .builder()
            .dependencies(
                (requireActivity().application as ApplicationWithComponent<ProgramProgressComponent.Dependencies>)
                    .component
            )
            .build()
            .inject(this)
        super.onAttach(context)
        // Falls back to the field when arguments or the key are missing; for example,
        // show(canReturnToHome = true) stores true, so a recreated dialog still reads true.
        canReturnToHome = arguments?.getBoolean(CAN_RETURN_HOME_KEY, canReturnToHome) ?: canReturnToHome
        val params = NoomcoinExplanationViewModel.Params(canReturnToHome = canReturnToHome)
        // On a configuration change ViewModelProvider returns the retained instance, so these
        // params only take effect when the view model is first created.
        viewModel = ViewModelProvider(this, viewModels.build(params))
            .get(NoomcoinExplanationViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            ThemedSurface(
                shape = RoundedCornerShape(topStart = 1.gp, topEnd = 1.gp)
            ) {
                val state by viewModel.store.state.collectAsStateWithLifecycle()
                // Keyed on the store so the dispatch reference stays the same across
                // recompositions.
                val onAction = remember(viewModel.store) { viewModel.store::send }
                NoomcoinRewardsExplanation(state = state, dispatch = onAction)
                // With the Unit key, Created is sent once per composition, and again if the view
                // is recreated.
                LaunchedEffect(Unit) { viewModel.store.send(NoomcoinExplanationAction.Created) }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // asObservable bridges the state flow into Rx, and ofType drops Loading and any other
        // non-Content state, so only Content can close the dialog.
        disposables += viewModel.store.state
            .asObservable()
            .ofType(NoomcoinExplanationState.Content::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = onErrorCrashlytics,
                onNext = { state ->
                    if (state.closeDialog) {
                        // The flag sent comes from the state, not the field, and the result is
                        // posted before dismiss so the RESULT_TAG listener receives it.
                        setFragmentResult(RESULT_TAG, bundleOf(CAN_RETURN_HOME_KEY to state.canReturnToHome))
                        dismiss()
                    }
                }
            )
    }

    override fun onStop() {
        super.onStop()
        // clear disposes the subscription but keeps the container usable, so the next onStart can
        // add a new one.
        disposables.clear()
    }
}
