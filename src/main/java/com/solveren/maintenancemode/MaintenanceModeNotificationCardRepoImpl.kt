/*
 * Supplies the home screen with a single maintenance-mode notification card. It offers the card
 * only when a feature flag is on, the user has unlocked maintenance mode but is not in it, and a
 * stored flag says the card has not been shown. The card is built once from context resources when
 * the singleton is constructed. cards() reads the feature flag when it is called, while the
 * repository checks and the preference read run each time the returned flow is collected. Emitting
 * the card writes the shown flag to the injected preferences, so later collections emit an empty
 * list.
 */
package com.solveren.maintenancemode

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.core.content.edit
import com.solveren.RgbHexColor
import com.solveren.android.R as AndroidR
import com.solveren.android.common.R as CommonR
import com.solveren.home.dataproviders.NotificationCard
import com.solveren.home.dataproviders.NotificationCardProvider
import com.solveren.maintenancemode.chooseflow.ChooseMaintenanceModeActivity
import com.solveren.parameters.Parameters
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

@Singleton
class MaintenanceModeNotificationCardRepoImpl @Inject constructor(
    private val parameters: Parameters,
    private val maintenanceModeRepo: MaintenanceModeRepo,
    context: Context,
    @MaintenanceModePreferences private val maintenancePreferences: SharedPreferences,
) : NotificationCardProvider {
    /**
     * Strings and colors are resolved once here, at construction. The button's intent opens
     * ChooseMaintenanceModeActivity, and dismissesMessage is set on the button.
     */
    private val notificationCard = NotificationCard(
        id = "maintenanceModeUnlockedCard",
        title = NotificationCard.Title(
            text = context.getString(R.string.maintenance_mode_card_title),
            color = RgbHexColor.fromColorInt(context.getColor(AndroidR.color.almost_black)),
        ),
        body = NotificationCard.Body(
            text = context.getString(R.string.maintenance_mode_card_body),
            color = RgbHexColor.fromColorInt(context.getColor(AndroidR.color.almost_black)),
        ),
        background = NotificationCard.Color(RgbHexColor.fromColorInt(context.getColor(AndroidR.color.sky))),
        primaryImage = NotificationCard.LocalImage(R.drawable.maintenance_mode_card_icon),
        secondaryImage = NotificationCard.ImageWithOpacity(
            image =
                NotificationCard.LocalImage(R.drawable.maintenance_mode_card_background_image),
            opacity = 1.0f,
        ),
        primaryButton = NotificationCard.Button(
            text = context.getString(R.string.maintenance_mode_card_button_title),
            textColor = RgbHexColor.fromColorInt(context.getColor(CommonR.color.white)),
            backgroundColor = RgbHexColor.fromColorInt(context.getColor(AndroidR.color.lagoon)),
            action = NotificationCard.Button.LocalActivity(
                Intent(
                    context,
                    ChooseMaintenanceModeActivity::class.java
                )
            ),
            dismissesMessage = true,
        ),
        secondaryButton = null,
        priority = NotificationCard.Priority.HIGH,
    )

    /**
     * The flag is evaluated at call time rather than at collection, so a flow obtained while the
     * flag is off stays empty even if the flag turns on later.
     */
    override fun cards(): Flow<List<NotificationCard>> = if (!parameters[maintenanceModeFeatureFlag]) {
        flowOf(emptyList())
    } else {
        flow {
            // Any one of these conditions suppresses the card. For example, if maintenance mode is
            // unlocked, the user is not in maintenance, and the card has not been shown, the card
            // is emitted.
            if (maintenanceModeRepo.isInMaintenanceMode() || !maintenanceModeRepo.hasUnlockedMaintenanceMode() || hasShownNotificationCard) {
                emit(emptyList())
            } else {
                // The flag is persisted before emit, so the card counts as shown even if the
                // collector cancels as soon as it receives the card.
                hasShownNotificationCard = true
                emit(listOf(notificationCard))
            }
        }
    }

    /**
     * Backed by the maintenance preferences under HAS_SHOWN_CARD_KEY, and false when the key is
     * unset.
     */
    private var hasShownNotificationCard: Boolean
        get() = maintenancePreferences.getBoolean(HAS_SHOWN_CARD_KEY, false)
        set(value) {
            // The KTX edit defaults to apply(), so the write is queued asynchronously rather than
            // committed synchronously.
            maintenancePreferences.edit {
                putBoolean(HAS_SHOWN_CARD_KEY, value)
            }
        }

    companion object {
        const val HAS_SHOWN_CARD_KEY = "HAS_SHOWN_CARD_KEY"
    }
}
