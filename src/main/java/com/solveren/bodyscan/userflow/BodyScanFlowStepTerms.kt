/*
 * Runs the terms-acceptance step of the body scan flow as a state machine driven by reducer
 * actions. The step starts in Init holding its Params, and Created turns that into Content with
 * variant-specific body text and data-deletion intent. The checkbox sets acceptance, SubmitPolicy
 * saves the choice through the repo and sets isSaving, and Saved clears it and emits Continue.
 * addTermsReducer and termsStepStore nest this step inside the parent flow: the child state lives
 * in the parent's stepsState map under this object, and child actions travel wrapped in
 * ChildWrapperTerms.
 */
package com.solveren.bodyscan.userflow

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.solveren.android.settings.SettingsIntentProvider
import com.solveren.android.settings.UserSetting
import com.solveren.bodyscan.R
import com.solveren.bodyscan.analytics.AnalyticsOwner
import com.solveren.bodyscan.analytics.BodyScanAnalyticsClient
import com.solveren.bodyscan.analytics.BodyScanButton
import com.solveren.bodyscan.analytics.BodyScanScreen
import com.solveren.bodyscan.data.BodyScanRepo
import com.solveren.bodyscan.data.PrivacyPolicy
import com.solveren.logger.NoomLogger
import com.solveren.res.domain.StringValue
import com.solveren.tea.Store
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.ReducerBuilder
import com.solveren.tea.reducers.optional
import javax.inject.Inject
import kotlin.DeprecationLevel
import kotlin.ReplaceWith

data object BodyScanFlowStepTerms : BodyScanFlowStep {
    override val screen: BodyScanScreen = BodyScanScreen.Terms

    /**
     * A null stepParams gives Init(null), which makes Created fail later; params of any other type
     * throw on the cast.
     */
    override fun computeInitialState(stepParams: BodyScanFlowStep.StepParams<BodyScanFlowStep>?): BodyScanFlowState.BodyScanFlowStepState =
        State.Init(stepParams as Params?)

    /**
     * Picks both the privacy policy body text and the data-deletion intent built in the reducer.
     */
    enum class TermsVariant {
        Default,
        Free,
    }
    interface State: BodyScanFlowState.BodyScanFlowStepState {
        data class Init(
            val termsParams: Params? = null,
        ) : State
        /**
         * isSaving is true only between SubmitPolicy and the matching Saved.
         */
        data class Content(
            val policy: PrivacyPolicy,
            @Deprecated("Use policy.url", ReplaceWith("policy.url"), DeprecationLevel.ERROR)
            val privacyPolicyUrl: StringValue = policy.url,
            val privacyPolicyBody: StringValue,
            val isPrivacyPolicyAccepted: Boolean,
            val isSaving: Boolean,
            val dataDeletionIntent: Intent? = null,
        ) : State {
            /**
             * Computed once per instance; every change goes through copy, so it follows the other
             * fields. For example, accepted=true with isSaving=true gives false.
             */
            val canProceed: Boolean = isPrivacyPolicyAccepted && !isSaving
        }
    }

    data class Params(
        val policy: PrivacyPolicy,
        val variant: TermsVariant,
    ) : BodyScanFlowStep.StepParams<BodyScanFlowStepTerms>

    sealed interface Action : BodyScanFlowStepAction {
        data object Created : Action
        data object Saved : Action
        /**
         * Also marked as ProceedRequested, the type the flow uses for a request to move on.
         */
        data object Continue : Action, BodyScanFlowStepAction.ProceedRequested
        data object Close : Action, BodyScanFlowStepAction.ExitRequested
        data object PrivacyPolicyLinkClicked : Action
        data object SubmitPolicy : Action
        data class ErrorOccurred(val error: Throwable) : Action
        data class AgreeCheckboxChanged(
            val isChecked: Boolean,
        ) : Action
    }

    /**
     * Lifts a terms action into the parent action type; used as toParentAction and as the scoped
     * store's action mapper.
     */
    data class ChildWrapperTerms(override val action: Action) : BodyScanFlowAction.ChildWrapper<Action>

    class Reducer @Inject constructor(
        override val analytics: BodyScanAnalyticsClient,
        private val repo: BodyScanRepo,
        private val context: Context,
        private val settingsIntents: SettingsIntentProvider,
    ) : com.solveren.tea.reducers.Reducer<State, Action>, AnalyticsOwner {

        override fun EffectBuilder<Action>.reduce(
            state: State,
            action: Action,
        ): State {
            return when (action) {
                Action.Created -> {
                    // Created is valid only once, from Init; a second Created arrives in Content
                    // and throws IllegalStateException.
                    check(state is State.Init) { "Invalid state: $state" }
                    // Missing params throw here, so the !! on the next line cannot fail.
                    val policy = state.termsParams?.policy ?: error("Invalid params: ${state.termsParams}")
                    val variant = state.termsParams!!.variant
                    fireAndForget {
                        analytics.trackScreenViewed(screen)
                    }
                    State.Content(
                        policy = policy,
                        privacyPolicyBody = variant.getPrivacyPolicyBody(),
                        isPrivacyPolicyAccepted = false,
                        isSaving = false,
                        dataDeletionIntent = variant.getDataDeletionIntent(),
                    )
                }

                is Action.SubmitPolicy -> {
                    // Submitting from Init or before the checkbox is ticked throws.
                    check(state is State.Content && state.isPrivacyPolicyAccepted) {
                        "No transition defined for $state and $action"
                    }
                    // The save result is only logged on failure, and Saved is dispatched either
                    // way, so the step proceeds even when the save fails.
                    single {
                        repo.submitPolicyOption(state.policy.policy)
                            .onFailure(NoomLogger::log)
                        Action.Saved
                    }
                    // Setting isSaving makes canProceed false until Saved arrives.
                    state.copy(isSaving = true)
                }

                is Action.Saved -> {
                    // Saved must follow a SubmitPolicy, which is the only action that sets
                    // isSaving.
                    check(state is State.Content && state.isSaving) {
                        "No transition defined for $state and $action"
                    }
                    // Chains straight into Continue, so a finished save requests the next step.
                    single {
                        Action.Continue
                    }
                    state.copy(isSaving = false)
                }

                // Only tracked once content exists; in Init the click is ignored, and the state
                // never changes.
                Action.PrivacyPolicyLinkClicked -> {
                    (state as? State.Content)?.policy?.policy?.let { policy ->
                        fireAndForget {
                            analytics.trackPageViewed(screen, policy.toString())
                        }
                    }
                    state
                }

                is Action.AgreeCheckboxChanged -> {
                    check(state is State.Content) { "No transition defined for $state and $action" }
                    state.copy(isPrivacyPolicyAccepted = action.isChecked)
                }

                is Action.Continue -> {
                    // Continue can come from the UI or from Saved; both paths track a Continue
                    // button tap.
                    check(state is State.Content) { "No transition defined for $state and $action" }
                    fireAndForget {
                        analytics.trackButtonTapped(
                            screen = screen,
                            button = BodyScanButton.Continue,
                        )
                    }
                    state.copy(isSaving = false)
                }
                is Action.ErrorOccurred -> {
                    fireAndForget {
                        NoomLogger.log(action.error)
                    }
                    state
                }
                // Returned unchanged; the action is marked ExitRequested.
                Action.Close -> state
            }
        }

        private fun TermsVariant.getDataDeletionIntent(): Intent? = when (this) {
            // The paid variant points to the subscriptions settings screen; the result may be
            // null.
            TermsVariant.Default -> settingsIntents.getIntent(UserSetting.Subscriptions)
            // The free variant opens an email draft to support instead.
            TermsVariant.Free -> context.supportEmailIntent()
        }

        /**
         * The extra tags the launch with this screen's name; NEW_TASK with CLEAR_TOP starts the
         * activity in a new task and clears activities above an existing instance.
         */
        private fun SettingsIntentProvider.getIntent(setting: UserSetting): Intent? =
            intent(setting, context)
                ?.putExtra("com.solveren.extra.source", screen.screenName)
                ?.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)

        private fun TermsVariant.getPrivacyPolicyBody(): StringValue = StringValue.of(
            when (this) {
                TermsVariant.Default -> {
                    R.string.body_scan_privacy_policy_body
                }

                TermsVariant.Free -> {
                    R.string.body_scan_privacy_policy_body_freemium
                }
            },
        )

        /**
         * The mailto URI has no address; the recipient comes from EXTRA_EMAIL, a one-element array
         * holding the support address string.
         */
        private fun Context.supportEmailIntent(): Intent =
            Intent(
                Intent.ACTION_SENDTO,
                Uri.parse("mailto:"),
            ).putExtra(
                Intent.EXTRA_EMAIL,
                arrayOf(getString(R.string.body_scan_privacy_policy_body_support_email)),
            )
    }

    /**
     * Child results are written back with patchStepState; parent actions that are not
     * ChildWrapperTerms never reach this reducer.
     */
    fun ReducerBuilder<BodyScanFlowState, BodyScanFlowAction>.addTermsReducer(reducer: Reducer) {
        // toChildState yields null when the parent is not Content or holds no Terms entry.
        optional(
            toChildState = {
                (it as? BodyScanFlowState.Content)?.stepsState?.get(BodyScanFlowStepTerms) as? State
            },
            toParentState = { parent, child ->
                parent.patchStepState(step = BodyScanFlowStepTerms, stepState = child)
            },
            toChildAction = {
                (it as? ChildWrapperTerms)?.action
            },
            toParentAction = ::ChildWrapperTerms,
            reducer = reducer
        )
    }

    /**
     * If the parent has no terms state yet, a fresh Init is built from the stored step params, so
     * the UI can dispatch Created before any terms state exists.
     */
    internal val Store<BodyScanFlowState, BodyScanFlowAction>.termsStepStore: Store<State, Action>
        get() = this.scope({ state ->
            val content = state as? BodyScanFlowState.Content
            (content?.stepsState?.get(BodyScanFlowStepTerms) as? State)
                ?: State.Init(content?.stepParams?.get(BodyScanFlowStepTerms) as Params?)
        }, ::ChildWrapperTerms)

}
