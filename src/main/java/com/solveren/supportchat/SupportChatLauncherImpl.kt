/*
 * Picks which support chat to open for each entry point and records analytics for it. Every public
 * launchFrom method passes a callback into launch, which checks the Decagon flag, then the Ixreno
 * flag, then the repo's chat state. It opens the matching screen through Router or Ixreno and
 * hands the chosen Vendor to the callback. The callbacks differ only in which events they send and
 * the source label they attach, and a Zendesk launch never produces a SupportChatUiShown event.
 */
package com.solveren.supportchat

import ai.ixreno.Ixreno
import android.content.Context
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.android.navigation.Router
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.ai_chat.SupportChatUiShownProto
import com.solveren.contracts.android.events.app.ai_chat.SupportChatVendorEnumProto.SupportChatVendor
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto
import com.solveren.parameters.Parameters
import com.solveren.supportchat.ixreno.IxrenoInitializer
import com.solveren.supportchat.ixreno.Source
import com.solveren.supportchat.ixreno.SupportChatAnalytics
import com.solveren.supportchat.ixreno.Vendor
import com.solveren.supportchat.ixreno.ixrenoEnabled
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

@Singleton
class SupportChatLauncherImpl @Inject constructor(
    private val supportChatRepo: SupportChatRepo,
    private val router: Router,
    private val parameters: Parameters,
    private val ixrenoInitializer: IxrenoInitializer,
    private val analytics: SupportChatAnalytics,
    private val internalAnalytics: InternalAnalyticsClient
) : SupportChatLauncher {

    /**
     * Shares its whole path with launchFromChatLobby; the two differ only in the source label sent
     * with the UI-shown event.
     */
    override suspend fun launchFromChat(context: Context) {
        launchFromChat(context, source = "ChatWindowSupportButton")
    }

    /**
     * Records three events in order: a ButtonTapped event with fixed names for every vendor, then
     * coachChatSupportLinkClick with Source.Chat, then SupportChatUiShown only when the vendor
     * maps to a SupportChatVendor.
     */
    private suspend fun launchFromChat(context: Context, source: String) {
        launch(context) { vendor ->
            internalAnalytics.track(
                AppEventProto.EventType.ButtonTapped(
                    ButtonTappedProto(
                        "MessageSupport",
                        ButtonTappedProto.ButtonContext.ScreenName("CoachingChat")
                    )
                )
            )
            analytics.coachChatSupportLinkClick(vendor, Source.Chat)
            // Zendesk maps to null, so let is skipped. For example, with the Ixreno flag off the
            // launch reports Zendesk, and only the ButtonTapped and link-click events are sent.
            toSupportChatVendor(vendor)?.let {
                trackSupportChatUiShown(vendor = it, source = source)
            }
        }
    }

    /**
     * Order matters. Decagon wins even when Ixreno is enabled, and a disabled Ixreno
     * flag falls back to the in-app chat, reported as Zendesk. onLaunched runs after the screen is
     * requested, so callers can record analytics for the vendor actually shown.
     */
    private suspend fun launch(context: Context, onLaunched: (Vendor) -> Unit) {
        when {
            parameters.decagonEnabled -> {
                router.openDecagonActivity(context)
                onLaunched(Vendor.Decagon)
            }
            !parameters[ixrenoEnabled] -> {
                router.openSupportChatActivity(context)
                onLaunched(Vendor.Zendesk)
            }
            else -> {
                // An active chat stays with the in-app support chat; otherwise Ixreno is shown.
                val state = supportChatRepo.chatState().first()
                if (state.isActive) {
                    router.openSupportChatActivity(context)
                } else {
                    // Ixreno is shown only after initialization finishes. The analytics
                    // callback still runs before show().
                    ixrenoInitializer.waitForInitialization()
                    onLaunched(Vendor.Ixreno)
                    Ixreno.show()
                }
            }
        }
    }

    /**
     * The when covers every Vendor entry, so adding a vendor makes this mapping fail to compile
     * until it is handled. A null result means no UI-shown event is sent.
     */
    private fun toSupportChatVendor(vendor: Vendor): SupportChatVendor? {
        return when (vendor) {
            Vendor.Ixreno -> SupportChatVendor.IXRENO
            Vendor.Decagon -> SupportChatVendor.DECAGON
            Vendor.Zendesk -> null
        }
    }

    private fun trackSupportChatUiShown(vendor: SupportChatVendor, source: String) {
        internalAnalytics.track(
            AppEventProto.EventType.SupportChatUiShown(
                SupportChatUiShownProto(
                    vendor = vendor,
                    source = source
                )
            )
        )
    }

    /**
     * This path records only the UI-shown event, with no button-tap or link-click analytics.
     */
    override suspend fun launchFromAiChatProfile(context: Context) {
        launch(context) { vendor ->
            toSupportChatVendor(vendor)?.let {
                trackSupportChatUiShown(vendor = it, source = "ChatDirectorySupportButton")
            }
        }
    }

    override suspend fun launchFromChatLobby(context: Context) {
        launchFromChat(context, source = "ChatLobbySupportButton")
    }

    override suspend fun launchFromDeeplink(context: Context) {
        launch(context) { vendor ->
            toSupportChatVendor(vendor)?.let {
                trackSupportChatUiShown(vendor = it, source = "Deeplink")
            }
        }
    }

    /**
     * Unlike the chat path, this one sends the link click with Source.Help but no ButtonTapped
     * event.
     */
    override suspend fun launchFromHelp(context: Context) {
        launch(context) { vendor ->
            analytics.coachChatSupportLinkClick(vendor, source = Source.Help)
            toSupportChatVendor(vendor)?.let {
                trackSupportChatUiShown(vendor = it, source = "SidebarMenuHelpButton")
            }
        }
    }
}
