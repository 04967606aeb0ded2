/*
 * A screen for entering and submitting a upid, drawn with either inflated views or Compose
 * depending on the design experiment flag. It sends Actions to the view model's store and renders
 * each published State between onStart and onStop. Rendering means toggling fields, showing a
 * progress dialog while validating, and showing unavailable or error dialogs whose dismissal sends
 * ErrorDismissed. When the state becomes UpidAvailableUI, it emits UpidVerified once to the host.
 * Subscriptions live in a bag that is cleared in onStop and refilled on every start.
 */
package com.solveren.ui.program

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jakewharton.rxbinding3.widget.textChanges
import com.solveren.account.experiment.AccountFlowDesignExperiment
import com.solveren.account.ui.AccountFlowActionEvent
import com.solveren.account.upidsignup.UpidSignUpScreen
import com.solveren.account.upidsignup.UpidUnavailableAction
import com.solveren.account.upidsignup.UpidUnavailableDialog
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.analytics.mixpanel.track
import com.solveren.android.metrics.CoachMixpanelEvent
import com.solveren.android.util.supportActionBar
import com.solveren.ui.architecture.ui.EventFragment
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.program.UI.EnteringUpidUI
import com.solveren.ui.program.UI.UpidAvailableUI
import com.solveren.ui.program.UI.UpidInputUI
import com.solveren.ui.program.UI.UpidUnavailableUI
import com.solveren.ui.program.UI.ValidatingUpidUI
import com.solveren.util.injector
import com.solveren.util.lang.safe
import com.solveren.util.onErrorCrashlytics
import com.solveren.wlc.signup.UpidHelpView
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog
import com.lorbebex.common.android.ui.simpledialog.simpleDialog
import com.lorbebex.noom.databinding.FragmentVerifyUpidBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asObservable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

// Time between validations
private const val VALIDATION_DEBOUNCE_MS = 100L

/**
 * Implementing the dialog syntax gives this fragment the dialog builders as Context extensions.
 */
class VerifyUpidFragment : EventFragment(), VerifyUpidDialogSyntax {

    /**
     * This is assigned in onAttach, so any read before then throws for an uninitialized lateinit.
     */
    internal lateinit var viewModel: VerifyUpidViewModel
    @Inject lateinit var viewModelFactoryBuilder: VerifyUpidViewModelFactoryBuilder

    @Inject lateinit var mixpanelClient: MixpanelClient
    @Inject lateinit var accountFlowDesignExperiment: AccountFlowDesignExperiment

    /**
     * This is null under the new design and after onDestroy, so every use goes through a safe
     * call.
     */
    private var views: FragmentVerifyUpidBinding? = null
    /**
     * This holds the single progress dialog, so repeated ValidatingUpidUI states do not stack
     * dialogs and any later state can dismiss it.
     */
    private var progressDialog: SimpleDialog? = null
    /**
     * It is cleared rather than disposed in onStop, so it can accept new subscriptions on the next
     * onStart.
     */
    private val disposableBag = CompositeDisposable()
    // Set once UpidVerified is emitted for the current UpidAvailableUI, so a replayed state after
    // onStart does not emit it again.
    private var upidVerifiedEmitted = false

    override fun onAttach(context: Context) {
        // Injection has to run first, because the view model factory below comes from an injected
        // field.
        context.injector().inject(this)
        super.onAttach(context)

        // A missing argument gives a null upid, and the view model then skips its automatic
        // submit.
        val params = VerifyUpidViewModel.Params(upid = arguments?.getString(UPID))
        val factory = viewModelFactoryBuilder.build(params)
        // The view model is scoped to this fragment. An existing instance is returned on
        // re-attach, and the factory's params only take effect when the view model is first
        // created.
        viewModel = ViewModelProvider(this, factory)[VerifyUpidViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This is tracked every time a view is created, under either design.
        mixpanelClient.track(CoachMixpanelEvent.SIGN_UP_ENTER_UPID_SCREEN_OPENED)

        return if (accountFlowDesignExperiment.useNewDesign) {
            experimentOnCreateView()
        } else {
            baselineOnCreateView(inflater, container)
        }
    }

    private fun baselineOnCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View? {
        // This turns on menu callbacks so the up arrow in the action bar reaches
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
        activity?.supportActionBar?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.show()
        }

        // The binding is not attached to the container, because the returned root is added by the
        // fragment manager.
        views = FragmentVerifyUpidBinding.inflate(inflater, container, false)
        setupViews()

        return views?.root
    }

    /**
     * The Compose screen reads its content from experimentViewState. In this design, the onStart
     * subscription only drives dialogs and the verified event.
     */
    private fun experimentOnCreateView(): View {
        // use a compose view
        activity?.supportActionBar?.let { actionBar ->
            actionBar.hide()
        }
        return requireContext().let { context ->
            ComposeView(context).apply {
                setContent {
                    CompassTheme {
                        // Collection stops while the lifecycle is below the started state.
                        val uiState by viewModel.experimentViewState.collectAsStateWithLifecycle()
                        UpidSignUpScreen(
                            state = uiState,
                            dispatch = { event ->
                                when (event) {
                                    is com.solveren.account.upidsignup.Event.UpidSubmitted -> {
                                        mixpanelClient.track(CoachMixpanelEvent.SIGN_UP_UPID_SUBMITTED)
                                        // The raw string is sent without local checks; the
                                        // reducer's network effect does the validation.
                                        viewModel.store.send(Action.UpidSubmitted(upid = event.upid.value))
                                    }

                                    com.solveren.account.upidsignup.Event.Back -> {
                                        activity?.onBackPressed()
                                    }
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    private fun setupViews() {
        views?.apply {
            btnSubmit.setOnClickListener {
                // This submits whatever text is present. The button is only enabled in
                // EnteringUpidUI with no validator error, so blank text is not submitted this way.
                viewModel.store.send(Action.UpidSubmitted(upid = etUpid.text.toString()))
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        // android.R.id.home is the up arrow that baselineOnCreateView enables.
        if (itemId == android.R.id.home) {
            activity?.onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // Subscribing here means state is only rendered while the fragment is started. The store's
        // current state arrives again on each subscribe, which is why upidVerifiedEmitted exists.
        if (accountFlowDesignExperiment.useNewDesign) {
            experimentHandleState()
        } else {
            baselineHandleState()
        }
    }

    override fun onStop() {
        super.onStop()
        // The bag is cleared so no state rendering or text watching outlives the started period.
        disposableBag.clear()
    }

    override fun onDestroy() {
        // The binding is released; every other use reads it through a safe call.
        views = null
        super.onDestroy()
    }

    private fun baselineHandleState() {
        // The state is collected on IO and observed on the main thread, because every branch
        // touches views or dialogs.
        viewModel.store.state
            .asObservable(Dispatchers.IO)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = onErrorCrashlytics,
                onNext = { state ->
                    dismissProgressDialogIfNeeded(state)
                    if (state !is UpidAvailableUI) upidVerifiedEmitted = false
                    when (state) {
                        // In the initial state, submit stays disabled until the first typed value
                        // has been validated.
                        UpidInputUI -> {
                            views?.apply {
                                etUpid.isEnabled = true
                                btnSubmit.isEnabled = false
                            }
                        }
                        is EnteringUpidUI -> {
                            views?.apply {
                                etUpid.isEnabled = true
                                // A null upidError means the input passed validation. For example,
                                // "abc" yields null and enables submit, while "  " yields the
                                // empty-field message and disables it.
                                btnSubmit.isEnabled = (state.upidError == null)
                                tilUpidErrorText.error = state.upidError
                            }
                        }
                        is ValidatingUpidUI -> {
                            views?.apply {
                                // This shows the submitted text, which matters when the submit
                                // came from the upid argument. The resulting text change sends
                                // UpidEntered after the debounce, but the reducer ignores it
                                // outside UpidInputUI and EnteringUpidUI, so the state stays
                                // ValidatingUpidUI.
                                etUpid.setText(state.upid)
                                etUpid.isEnabled = false
                                btnSubmit.isEnabled = false
                            }
                            showValidatingUpidDialog()
                        }
                        is UpidAvailableUI -> if (upidVerifiedEmitted) Unit else {
                            // The flag is set before emitting, so the same success state seen
                            // again after a restart is skipped. Any other state resets the flag,
                            // which lets a later success emit again.
                            upidVerifiedEmitted = true
                            emit(AccountFlowActionEvent.UpidVerified(upid = state.upid))
                        }
                        is UpidUnavailableUI -> {
                            // Submit stays disabled until ErrorDismissed returns the store to
                            // EnteringUpidUI with the old upid revalidated.
                            views?.etUpid?.isEnabled = true
                            showUpidUnavailableDialog()
                        }
                        is ErrorUI -> {
                            showErrorDialog()
                        }
                    }.safe
                }
            ).let(disposableBag::plusAssign)

        // The help listener and text watcher are attached on every start, since onStop cleared the
        // previous subscription.
        views?.apply {
            btnUpidHelp.setOnClickListener {
                UpidHelpView.show(context)
            }
            // skipInitialValue keeps the current text from being sent on subscribe. The debounce
            // sends only the last change in a burst: typing "a" then "b" within 100 ms sends a
            // single UpidEntered("ab").
            etUpid.textChanges()
                .skipInitialValue()
                .debounce(100, TimeUnit.MILLISECONDS)
                .subscribe {
                    viewModel.store.send(Action.UpidEntered(upid = it.toString()))
                }.let(disposableBag::plusAssign)
        }
    }

    private fun experimentHandleState() {
        viewModel.store.state
            .asObservable(Dispatchers.IO)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = onErrorCrashlytics,
                onNext = { state ->
                    dismissProgressDialogIfNeeded(state)
                    if (state !is UpidAvailableUI) upidVerifiedEmitted = false
                    when (state) {
                        // These states need no work here, because the Compose screen renders them
                        // from experimentViewState.
                        UpidInputUI,
                        is EnteringUpidUI -> Unit
                        is ValidatingUpidUI -> showValidatingUpidDialog()
                        is UpidAvailableUI -> if (upidVerifiedEmitted) Unit else {
                            upidVerifiedEmitted = true
                            emit(AccountFlowActionEvent.UpidVerified(upid = state.upid))
                        }
                        is UpidUnavailableUI -> {
                            showUpidUnavailableDialog()
                        }
                        is ErrorUI -> {
                            showErrorDialog()
                        }
                    }.safe
                }
            ).let(disposableBag::plusAssign)
    }

    /**
     * This runs first for every state, so leaving ValidatingUpidUI closes the spinner before any
     * other dialog opens.
     */
    private fun dismissProgressDialogIfNeeded(state: State) {
        if (state !is ValidatingUpidUI) {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }

    private fun showValidatingUpidDialog() {
        // The isShowing check stops a repeated ValidatingUpidUI from opening a second dialog while
        // one is visible.
        if (progressDialog?.isShowing != true) {
            // When no context is available, this stays null and nothing is shown.
            progressDialog = context?.let { it.validatingUpidDialog() }
            progressDialog?.show()
        }
    }

    private fun showUpidUnavailableDialog() {
        if (accountFlowDesignExperiment.useNewDesign) {
            showExperimentUpidUnavailable()
        } else {
            showBaselineUpidUnavailable()
        }
    }

    private fun showBaselineUpidUnavailable() {
        context?.let {
            // A click dismisses the dialog and sends ErrorDismissed, which moves the store back to
            // EnteringUpidUI with the previous upid.
            it.upidUnavailableDialog() { dialog, _ ->
                dialog.dismiss()
                viewModel.store.send(Action.ErrorDismissed)
            }?.show()
        }
    }

    private fun showExperimentUpidUnavailable() {
        // Without a context, no dialog is built.
        val ctx = context ?: return
        // The dispatch lambda captures this reference before the dialog exists. It is assigned
        // below once the dialog is created, so by click time it is set.
        var dialogRef: SimpleDialog? = null
        val composeView = ComposeView(ctx).apply {
            isTransitionGroup = true
            // The composition is disposed when the view tree's lifecycle owner is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                CompassTheme {
                    UpidUnavailableDialog(
                        dispatch = { action ->
                            when (action) {
                                // Close and TryAnother both return to editing, and only
                                // SignUpWithEmail leaves this screen. Every choice then closes the
                                // dialog.
                                UpidUnavailableAction.Close,
                                UpidUnavailableAction.TryAnother,
                                -> viewModel.store.send(Action.ErrorDismissed)
                                UpidUnavailableAction.SignUpWithEmail -> emit(
                                    AccountFlowActionEvent.EmailSignupSelected
                                )
                            }
                            dialogRef?.dismiss()
                        },
                    )
                }
            }
        }

        dialogRef = ctx.simpleDialog(false, customView = composeView)
            .withPadding(0)
            .also(SimpleDialog::show)
    }

    private fun showErrorDialog() {
        context?.let {
            // This follows the same pattern as the baseline unavailable dialog: the click
            // dismisses the dialog and sends ErrorDismissed, which replaces the ErrorUI with
            // EnteringUpidUI.
            it.unknownErrorDialog() { dialog, _ ->
                dialog.dismiss()
                viewModel.store.send(Action.ErrorDismissed)
            }?.show()
        }
    }

    companion object {
        private const val UPID = "upid"

        /**
         * This lets callers write VerifyUpidFragment(upid). Passing a upid makes the view model
         * submit it as soon as it is created.
         */
        operator fun invoke(
            upid: String? = null
        ): VerifyUpidFragment {
            return VerifyUpidFragment().apply {
                val args = Bundle().apply {
                    // A null upid is stored as null and reads back as null in onAttach.
                    putString(UPID, upid)
                }
                arguments = args
            }
        }
    }
}
