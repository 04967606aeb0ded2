/*
 * Shows a settings screen by rendering each state the view model emits and by sending the user's
 * choices back to its store as actions. Every ContentLoaded state is applied in full: the list
 * goes to the adapter, a pending prompt opens a dialog, the progress indicator follows the reset
 * flag, and a pending navigation intent starts an activity. Dialog buttons and list taps send
 * actions such as ResetConfirmed, ResetInfoDismissed, SettingSelected and Navigated, so the store
 * decides what the next state holds. Analytics events are sent alongside these actions.
 */
package com.solveren.ui.preferences

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.analytics.mixpanel.track
import com.solveren.android.metrics.CoachMixpanelEvent
import com.solveren.android.settings.UserSetting
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto
import com.solveren.telehealth.reminders.MedicationRemindersAnalytics
import com.solveren.ui.architecture.ui.ViewModelFragment
import com.solveren.ui.preferences.reducer.state.NavigationIntent
import com.solveren.ui.preferences.reducer.state.SettingsAction
import com.solveren.ui.preferences.reducer.state.SettingsItem
import com.solveren.ui.preferences.reducer.state.SettingsPrompt
import com.solveren.ui.preferences.reducer.state.SettingsState
import com.solveren.util.injector
import com.solveren.util.lang.safe
import com.solveren.wlc.ui.common.FragmentContext
import com.lorbebex.common.android.ui.simpledialog.simpleDialog
import com.lorbebex.noom.R
import com.solveren.android.settings.databinding.FragmentSettingsBinding
import com.lorbebex.noom.intent.intent
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.solveren.android.settings.R as SettingsR
import com.solveren.common.ui.R as CommonUiR

class SettingsFragment : ViewModelFragment(R.layout.fragment_settings) {
    /**
     * Set in onViewCreated and cleared in onDestroyView; the render helpers reach it only through
     * safe calls, so a state rendered while no view exists leaves the views untouched.
     */
    private var views: FragmentSettingsBinding? = null
    /**
     * Assigned in onViewCreated; handleNavigation needs it, which holds because rendering only
     * starts from there.
     */
    private lateinit var context: FragmentContext

    /**
     * Created once per fragment instance and attached again to each new RecyclerView in
     * onViewCreated.
     */
    private val adapter = SettingsAdapter()

    private lateinit var viewModel: SettingsViewModel

    @Inject
    lateinit var internalAnalyticsClient: InternalAnalyticsClient

    @Inject
    lateinit var medicationRemindersAnalytics: MedicationRemindersAnalytics

    @Inject
    lateinit var mixpanelClient: MixpanelClient

    @Inject
    lateinit var viewModelFactory: SettingsViewModel.FactoryBuilder

    /**
     * Injection runs first because viewModelFactory must be set before the view model is built
     * below.
     */
    override fun onAttach(context: Context) {
        context.injector().inject(this)
        super.onAttach(context)
        viewModel = ViewModelProvider(
            this, viewModelFactory.build(null)
        )[SettingsViewModel::class.java]
    }

    override fun onDestroyView() {
        views = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views = FragmentSettingsBinding.bind(view)
        context = FragmentContext(this).apply {
            elevateActionBar()
        }
        context.setTitle(R.string.home_menu_settings)

        views?.also {
            it.settingsView.apply {
                adapter = this@SettingsFragment.adapter
                // This resolves to the FragmentContext field, which shadows the fragment's own
                // context property.
                layoutManager = LinearLayoutManager(this@SettingsFragment.context)
                addItemDecoration(
                    DividerItemDecoration(
                        this@SettingsFragment.context, DividerItemDecoration.VERTICAL
                    )
                )
            }

            // Collection runs in the fragment's lifecycleScope, and each emitted state is passed
            // to render.
            lifecycleScope.launch {
                viewModel.viewState.collectLatest { state ->
                    render(state)
                }
            }
        }
        // The content is shown only after the list and the state collection are set up.
        context.showContent(true)
    }

    /**
     * Runs only when the state carries a navigation intent. Navigated is sent to the store before
     * the activity starts, telling it the intent was consumed.
     */
    private fun handleNavigation(navigateTo: NavigationIntent?, isB2BUser: Boolean) {
        navigateTo?.let {
            viewModel.store.send(SettingsAction.Navigated)
            if (it.userSetting == UserSetting.Subscriptions) {
                trackSubscriptionSettingSelected()
            }
            if (it.userSetting == UserSetting.MedicationCompanion) {
                trackMedicationCompanionSettingSelected()
            }
            if (it.userSetting == UserSetting.MedicationReminders) {
                trackMedicationReminderSettingSelected()
            }
            // If the setting yields no intent, nothing is started; otherwise the extra marks the
            // settings screen as the source.
            it.userSetting.intent(context, isB2BUser)?.also { intent ->
                intent.putExtra("com.solveren.extra.source", "settings")
                context.startActivity(intent)
            }
        }
    }

    private fun hideProgressIndicator() {
        views?.progressIndicator?.visibility = View.GONE
    }

    /**
     * Loading renders nothing, so whatever is already on screen stays.
     */
    private fun render(state: SettingsState) {
        // .safe makes the when exhaustive
        when (state) {
            is SettingsState.Loading -> {}
            is SettingsState.ContentLoaded -> renderContent(state)
            is SettingsState.Error -> {
                // The error dialog hides the progress indicator first, and its OK button sends
                // ResetInfoDismissed.
                renderErrorDialog()
            }
        }.safe
    }

    /**
     * The "initial" reset event is tracked as the dialog opens. Yes goes to resetConfirmed and No
     * goes to resetDismissed.
     */
    private fun renderConfirmationDialog() {
        trackCurriculumResetSelected()
        requireContext().simpleDialog(
            titleId = SettingsR.string.curriculum_reset_dialog_title,
            textId = SettingsR.string.curriculum_reset_dialog_content,
            positiveButtonId = CommonUiR.string.simple_dialog_yes,
            negativeButttonId = CommonUiR.string.simple_dialog_no,
            onNegative = ::resetDismissed,
            onPositive = ::resetConfirmed
        ).show()
    }

    /**
     * Applied in order: list, prompt, progress, then navigation, which may leave the screen last.
     */
    private fun renderContent(content: SettingsState.ContentLoaded) {
        renderSettings(content.settings)
        renderPrompt(content.prompt)
        renderResetProgress(content.resetInProgress)
        handleNavigation(content.navigateTo, content.isB2BUser)
    }

    private fun renderErrorDialog() {
        hideProgressIndicator()
        requireContext().simpleDialog(
            titleId = SettingsR.string.curriculum_reset_error_title,
            textId = SettingsR.string.curriculum_reset_error_content,
            positiveButtonId = CommonUiR.string.simple_dialog_ok,
            onPositive = ::resetDismissed
        ).show()
    }

    /**
     * A dialog opens on each render of a state that carries a prompt; its buttons send the actions
     * that move the store past that prompt. A null prompt shows nothing.
     */
    private fun renderPrompt(prompt: SettingsPrompt?) {
        prompt?.also {
            when (it) {
                SettingsPrompt.ResetConfirmation -> renderConfirmationDialog()
                SettingsPrompt.ResetCompleted -> renderResetCompletedDialog()
            }
        }
    }

    /**
     * The success event is tracked each time this dialog is shown, and OK sends
     * ResetInfoDismissed.
     */
    private fun renderResetCompletedDialog() {
        trackCurriculumResetCompleted()
        requireContext().simpleDialog(
            titleId = SettingsR.string.curriculum_reset_success_title,
            textId = SettingsR.string.curriculum_reset_success_content,
            positiveButtonId = CommonUiR.string.simple_dialog_ok,
            onPositive = ::resetDismissed
        ).show()
    }

    private fun renderResetProgress(resetInProgress: Boolean) {
        // The indicator is visible only while resetInProgress is true and gone otherwise.
        views?.progressIndicator?.visibility = if (resetInProgress) View.VISIBLE else View.GONE
    }

    private fun renderSettings(settings: List<SettingsItem>) {
        // The click handler is registered again on every render, and each tap sends
        // SettingSelected.
        adapter.submitList(settings)
        adapter.setOnClick(::settingClicked)
    }

    private fun resetConfirmed(dialog: DialogInterface) {
        // Tracked before the action is sent, so the "confirmation" event is sent before the store
        // starts the reset.
        trackCurriculumResetConfirmed()
        viewModel.store.send(SettingsAction.ResetConfirmed)
    }

    private fun resetDismissed(dialog: DialogInterface) {
        viewModel.store.send(SettingsAction.ResetInfoDismissed)
    }

    private fun settingClicked(userSetting: UserSetting) {
        viewModel.store.send(SettingsAction.SettingSelected(userSetting))
    }

    private fun trackCurriculumResetCompleted() {
        mixpanelClient.track(CoachMixpanelEvent.SETTINGS_REWIND_SUCCESSFUL)
    }

    private fun trackCurriculumResetConfirmed() {
        // Shares its event with trackCurriculumResetSelected; the "type" property tells them
        // apart: "initial" when the dialog opens, "confirmation" when Yes is tapped.
        mixpanelClient.track(CoachMixpanelEvent.CLICKED_SETTINGS_REWIND_BUTTON) {
            property("type", "confirmation")
        }
    }

    private fun trackCurriculumResetSelected() {
        mixpanelClient.track(CoachMixpanelEvent.CLICKED_SETTINGS_REWIND_BUTTON) {
            property("type", "initial")
        }
    }

    private fun trackMedicationCompanionSettingSelected() {
        // Goes through the internal analytics client rather than mixpanelClient, as a ButtonTapped
        // event named MedicationCompanionSettingItem on the "Settings" screen.
        internalAnalyticsClient.track(
            AppEventProto.EventType.ButtonTapped(
                value = ButtonTappedProto(
                    buttonName = "MedicationCompanionSettingItem",
                    buttonContext = ButtonTappedProto.ButtonContext.ScreenName(
                        screenName = "Settings"
                    )
                )
            )
        )
    }

    private fun trackMedicationReminderSettingSelected() {
        // Reminder taps are reported through the dedicated reminders analytics helper.
        medicationRemindersAnalytics.settingsItemTapped()
    }

    private fun trackSubscriptionSettingSelected() {
        mixpanelClient.track(CoachMixpanelEvent.SUBSCRIPTION_SETTINGS_PRESSED)
    }
}
