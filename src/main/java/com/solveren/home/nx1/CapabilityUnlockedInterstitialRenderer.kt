/*
 * Shows a "capability unlocked" interstitial and sends the user on to that capability's
 * onboarding. The render method logs an analytics event first. It then suspends until showDialog
 * returns the chosen action, records the interstitial as shown on the IO dispatcher, and maps the
 * action to an onboarding activity intent. For the treat-day capability no dialog is built:
 * showDialog returns at once with an action whose intent is null, so only the analytics event and
 * the shown flag take effect.
 */
package com.solveren.home.nx1

import android.content.Context
import android.content.Intent
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.nx1.LevelsAbilityUnlockedModalViewedProto
import com.solveren.contracts.android.events.app.nx1.NX1EnumsProto
import com.solveren.home.CapabilityUnlocked
import com.solveren.home.ui.R
import com.solveren.userCapabilities.UserCapability
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog
import com.lorbebex.common.android.ui.simpledialog.simpleComposeDialog
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CapabilityUnlockedInterstitialRenderer @Inject constructor(
    private val internalAnalyticsClient: InternalAnalyticsClient,
    private val interstitialRepo: CapabilityUnlockedInterstitialRepo
) {

    /**
     * Maps each capability to its analytics enum value. The when has no else branch, so adding a
     * UserCapability value will not compile until it gets a mapping here.
     */
    private fun handleAnalytics(context: UserCapability) {
        val ability = when(context) {
            UserCapability.TreatDayUsage -> NX1EnumsProto.LevelAbility.TREAT_DAY
            UserCapability.ToolPinning -> NX1EnumsProto.LevelAbility.TRACKER_CONFIGURATION
            UserCapability.ModuleSelection -> NX1EnumsProto.LevelAbility.MODULE_SELECTION
            UserCapability.NoomcoinRequirementsEditing -> NX1EnumsProto.LevelAbility.NOOMCOIN_REQUIREMENT_CONFIGURATION
        }

        internalAnalyticsClient.track(
            AppEventProto.EventType.LevelsAbilityUnlockedModalViewed(
                LevelsAbilityUnlockedModalViewedProto(
                    levelAbility = ability
                )
            )
        )
    }

    /**
     * Turns the callback-based dialog into a suspend call. The coroutine resumes with the action
     * tied to the capability whose learn-more button was clicked, and the dialog is dismissed
     * right after.
     */
    private suspend fun Context.showDialog(capabilityUnlocked: CapabilityUnlocked): InterstitialAction = suspendCoroutine { continuation ->
        // Held in a var so the button callbacks can dismiss the dialog once it exists
        var dialog: SimpleDialog? = null
        dialog = when (capabilityUnlocked.capability) {
            UserCapability.TreatDayUsage -> {
                // Resuming before suspendCoroutine's block ends makes it return this action
                // without suspending. The branch yields null, so nothing is shown.
                continuation.resume(InterstitialAction.OpenTreatDayOnboarding)
                null
            }
            // The click lambda reads dialog only when it runs, which is after this assignment has
            // completed, so dismiss reaches the dialog built here.
            UserCapability.ToolPinning -> simpleComposeDialog(false) {
                CapabilityUnlockedDialogContent(
                    bodyRes = R.string.capability_unlocked_tool_pinning_title,
                    headlineRes = R.string.capability_unlocked_tool_pinning_description,
                    imageRes = R.drawable.img_capability_unlocked_tool_pinning,
                    onLearnMoreClick = {
                        continuation.resume(InterstitialAction.OpenToolPinningOnboarding)
                        dialog?.dismiss()
                    }
                )
            }
            UserCapability.ModuleSelection -> simpleComposeDialog(false) {
                CapabilityUnlockedDialogContent(
                    bodyRes = R.string.capability_unlocked_module_select_title,
                    headlineRes = R.string.capability_unlocked_module_select_description,
                    imageRes = R.drawable.img_capability_unlocked_select_module,
                    onLearnMoreClick = {
                        continuation.resume(InterstitialAction.OpenModuleSelectionOnboarding)
                        dialog?.dismiss()
                    }
                )
            }
            UserCapability.NoomcoinRequirementsEditing -> simpleComposeDialog(false) {
                CapabilityUnlockedDialogContent(
                    bodyRes = R.string.capability_unlocked_noomcoin_requirements_title,
                    headlineRes = R.string.capability_unlocked_noomcoin_requirements_description,
                    imageRes = R.drawable.img_capability_unlocked_noomcoin_pinning,
                    onLearnMoreClick = {
                        continuation.resume(InterstitialAction.OpenDynamicNoomcoinOnboarding)
                        dialog?.dismiss()
                    }
                )
            }
        }

        // For treat day the dialog is null, so show is skipped.
        dialog?.show()
    }

    suspend fun render(context: Context, interstitial: CapabilityUnlocked){
        handleAnalytics(interstitial.capability)
        // Suspends here until the continuation is resumed. For the dialog cases that happens only
        // through the learn-more click, so none of the lines below run before then.
        val action = context.showDialog(capabilityUnlocked = interstitial)

        // Only the repository write runs on the IO dispatcher. Execution then returns to the
        // caller's dispatcher, so startActivity below is not called from IO.
        withContext(Dispatchers.IO) {
            interstitialRepo.markAsShown(interstitial.capability)
        }

        // Each action opens onboarding for the same capability that produced it. For example, a
        // click in the ModuleSelection dialog yields OpenModuleSelectionOnboarding, which builds
        // the ModuleSelection intent.
        val intent: Intent? = when (action) {
            InterstitialAction.OpenDynamicNoomcoinOnboarding -> CapabilityOnBoardingActivity.intent(
                context,
                UserCapability.NoomcoinRequirementsEditing
            )
            InterstitialAction.OpenModuleSelectionOnboarding -> CapabilityOnBoardingActivity.intent(
                context,
                UserCapability.ModuleSelection
            )
            InterstitialAction.OpenToolPinningOnboarding -> CapabilityOnBoardingActivity.intent(
                context,
                UserCapability.ToolPinning
            )
            InterstitialAction.OpenTreatDayOnboarding -> null
        }

        // A null intent, which comes from the treat-day case, starts no activity.
        intent?.let { context.startActivity(it) }
    }
}
