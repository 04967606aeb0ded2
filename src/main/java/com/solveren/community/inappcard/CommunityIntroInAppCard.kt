/*
 * Supplies at most one high-priority home notification card announcing community access, as a flow
 * exposed through NotificationCardProvider. With the feature flag off the flow is a single empty
 * list; otherwise it combines the tabs, two in-app message shown states, the persisted
 * interstitial state and a local dismissed flag. The card appears only when the Community tab
 * exists and none of those signals is true. Tapping the primary button launches
 * setCommunityIntroCardShown on the IO scope.
 */
package com.solveren.community.inappcard

import android.content.Context
import com.solveren.RgbHexColor
import com.solveren.home.dataproviders.NotificationCard
import com.solveren.home.dataproviders.NotificationCardProvider
import com.solveren.inappmessages.InAppMessageRepo
import com.solveren.interstitials.persistence.InterstitialPersistenceRepo
import com.solveren.interstitials.persistence.InterstitialState
import com.solveren.logger.NoomLogger
import com.solveren.neonav.nav.NeoNavConfigRepo
import com.solveren.neonav.nav.Tab
import com.solveren.parameters.Parameters
import com.solveren.util.coroutines.IoSupervisor
import java.net.URI
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

public class CommunityIntroInAppCard @Inject constructor(
    private val neoNavConfigRepo: NeoNavConfigRepo,
    private val inAppMessageRepo: InAppMessageRepo,
    private val interstitialPersistenceRepo: InterstitialPersistenceRepo,
    @IoSupervisor private val ioScope: CoroutineScope,
    private val parameters: Parameters,
    context: Context,
) : NotificationCardProvider {

    /**
     * Starts false and is only ever set true, so after a tap the card stays hidden for this
     * instance even though the persisted read never re-emits.
     */
    private val cardDismissed = MutableStateFlow(false)

    /**
     * Built lazily, so Context resources are resolved on first combine emission that needs the
     * card, not at injection time.
     */
    private val notificationCard: NotificationCard by lazy {
        NotificationCard(
            id = "CommunityIntroInAppCard",
            title = NotificationCard.Title(
                context.getString(com.solveren.community.R.string.new_feature),
                color = RgbHexColor.fromColorInt(context.getColor(com.solveren.android.R.color.almost_black)),
            ),
            body = NotificationCard.Body(
                text = context.getString(com.solveren.community.R.string.you_have_access_to_noom_communities),
                color = RgbHexColor.fromColorInt(context.getColor(com.solveren.android.R.color.almost_black)),
            ),
            background = NotificationCard.Color(RgbHexColor.fromString("#F6CF03")!!),
            primaryImage = NotificationCard.RemoteImage(
                URI.create("https://firebasestorage.googleapis.com/v0/b/APP_ID_PLACEHOLDER.appspot.com/o/FIAMImages%2Fthunder.png?alt=media&token=STORAGE_TOKEN_PLACEHOLDER"),
            ),
            secondaryImage = NotificationCard.ImageWithOpacity(
                NotificationCard.RemoteImage(
                    URI.create("https://firebasestorage.googleapis.com/v0/b/APP_ID_PLACEHOLDER.appspot.com/o/FIAMImages%2Fstars.png?alt=media&token=STORAGE_TOKEN_PLACEHOLDER"),
                ),
                1f,
            ),
            primaryButton = NotificationCard.Button(
                action = NotificationCard.Button.Deeplink(URI.create("https://links.example?open=COMMUNITY_NOOM_CONNECT")) { ioScope.launch { setCommunityIntroCardShown() } },
                text = context.getString(com.solveren.community.R.string.explore_now),
                textColor = RgbHexColor.fromColorInt(context.getColor(com.solveren.android.R.color.white)),
                backgroundColor = RgbHexColor.fromColorInt(context.getColor(com.solveren.android.R.color.tarocco)),
                dismissesMessage = true,
            ),
            secondaryButton = null,
            priority = NotificationCard.Priority.HIGH,
        )
    }

    /**
     * Emits once: true only when a stored state has a lastShownDate, and a null state counts as
     * not shown. If getOrThrow throws, the error is logged and nothing is emitted, so combine
     * never emits and collectors keep only the onStart empty list.
     */
    private fun communityIntroCardShown(): Flow<Boolean> = flow {
        emit(
            interstitialPersistenceRepo
                .interstitialState(InterstitialState.Type.CommunityIntroAnnouncement)
                .getOrThrow()
                ?.lastShownDate != null
        )
    }.catch { e -> NoomLogger.w("CommunityIntroAppCard", e.stackTraceToString()) }

    internal suspend fun setCommunityIntroCardShown() {
        // Hides the card locally before the shown state is persisted.
        cardDismissed.value = true
        // The flag is flipped before this persisted write, so the combine re-emits an empty list
        // without waiting for the write.
        interstitialPersistenceRepo.markShown(InterstitialState.Type.CommunityIntroAnnouncement)
    }

    override fun cards(): Flow<List<NotificationCard>> {
        // The flag is read once per cards() call, so toggling it later does not affect an already
        // returned flow.
        if (!parameters.communityInAppAnnouncementEnabled) return flowOf(emptyList())

        return combine(
            neoNavConfigRepo.tabs(),
            inAppMessageRepo.wasShown(firebaseIntroCardId),
            inAppMessageRepo.wasShown(firebaseStagingIntroCardId),
            communityIntroCardShown(),
            cardDismissed,
        ) { tabs, prodShown, stagingShown, communityCardShown, dismissed ->
            listOfNotNull(
                notificationCard.takeIf {
                    // For example, if the tabs include Community and all four booleans are false,
                    // the list holds the card; if Community is missing, any true value yields an
                    // empty list.
                    !(Tab.Community !in tabs || prodShown || stagingShown || communityCardShown || dismissed)
                },
            )
        }.onStart { emit(emptyList()) }
    }
}
