/*
 * Turns connected-device user actions into analytics events sent through the injected
 * InternalAnalyticsClient. The authorize, deauthorize and connection-status methods each build a
 * typed proto, wrap it in the matching AppEventProto.EventType and pass it to track. The menu and
 * screen methods instead delegate to the client's trackButtonTapped and trackScreenViewed helpers.
 * Every integration event takes its integration type from the private toIntegrationType mapping at
 * the end. The tracker holds no state, so its methods can be called in any order.
 */
package com.solveren.devices

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.internal.trackButtonTapped
import com.solveren.analytics.internal.trackScreenViewed
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.external_integration.ExternalIntegrationAuthorizeCompletedProto
import com.solveren.contracts.android.events.app.external_integration.ExternalIntegrationAuthorizeInitiatedProto
import com.solveren.contracts.android.events.app.external_integration.ExternalIntegrationConnectionStatusRetryTappedProto
import com.solveren.contracts.android.events.app.external_integration.ExternalIntegrationConnectionStatusViewedProto
import com.solveren.contracts.android.events.app.external_integration.ExternalIntegrationDeauthorizeCompletedProto
import com.solveren.contracts.android.events.app.external_integration.ExternalIntegrationDeauthorizeInitiatedProto
import com.solveren.contracts.android.events.app.external_integration.ExternalIntegrationEnumsProto
import javax.inject.Inject

class ConnectedDevicesAnalyticsTracker @Inject constructor(
    private val analyticsClient: InternalAnalyticsClient,
) {
    /**
     * Takes aggregator and id.value from the same provider, so the type and id in the event always
     * describe one integration; isAuthorized is passed through unchanged.
     */
    fun trackExternalIntegrationAuthorizeCompleted(dataProvider: ExternalDataProvider, isAuthorized: Boolean) =
        analyticsClient.track(
            AppEventProto.EventType.ExternalIntegrationAuthorizeCompleted(
                ExternalIntegrationAuthorizeCompletedProto(
                    externalIntegrationType = dataProvider.aggregator.toIntegrationType(),
                    isAuthorized = isAuthorized,
                    externalIntegrationId = dataProvider.id.value,
                )
            )
        )

    /**
     * Sends the same type and id fields as the completed event but carries no result flag.
     */
    fun trackExternalIntegrationAuthorizeInitiated(dataProvider: ExternalDataProvider) =
        analyticsClient.track(
            AppEventProto.EventType.ExternalIntegrationAuthorizeInitiated(
                ExternalIntegrationAuthorizeInitiatedProto(
                    externalIntegrationType = dataProvider.aggregator.toIntegrationType(),
                    externalIntegrationId = dataProvider.id.value,
                )
            )
        )

    /**
     * Takes an aggregator and a raw id string instead of an ExternalDataProvider, and the id is
     * sent exactly as given, with no check that it matches a known provider.
     */
    fun trackExternalIntegrationConnectionStatusRetryTapped(
        aggregator: ExternalDataProvider.Aggregator,
        externalIntegrationId: String,
    ) = analyticsClient.track(
        AppEventProto.EventType.ExternalIntegrationConnectionStatusRetryTapped(
            ExternalIntegrationConnectionStatusRetryTappedProto(
                externalIntegrationType = aggregator.toIntegrationType(),
                externalIntegrationId = externalIntegrationId,
            )
        )
    )

    /**
     * The caller's isAuthorized is sent in the isAuthorized field.
     */
    fun trackExternalIntegrationConnectionStatusViewed(
        aggregator: ExternalDataProvider.Aggregator,
        externalIntegrationId: String,
        isAuthorized: Boolean
    ) = analyticsClient.track(
        AppEventProto.EventType.ExternalIntegrationConnectionStatusViewed(
            ExternalIntegrationConnectionStatusViewedProto(
                externalIntegrationType = aggregator.toIntegrationType(),
                externalIntegrationId = externalIntegrationId,
                isAuthorized = isAuthorized,
            )
        )
    )

    /**
     * Mirrors the authorize-completed event, with isDeauthorized in place of isAuthorized and type
     * and id taken from the same provider.
     */
    fun trackExternalIntegrationDeauthorizeCompleted(dataProvider: ExternalDataProvider, isDeauthorized: Boolean) =
        analyticsClient.track(
            AppEventProto.EventType.ExternalIntegrationDeauthorizeCompleted(
                ExternalIntegrationDeauthorizeCompletedProto(
                    externalIntegrationType = dataProvider.aggregator.toIntegrationType(),
                    isDeauthorized = isDeauthorized,
                    externalIntegrationId = dataProvider.id.value,
                )
            )
        )

    /**
     * Removal counterpart of trackExternalIntegrationAuthorizeInitiated, with the same two fields.
     */
    fun trackExternalIntegrationDeauthorizeInitiated(dataProvider: ExternalDataProvider) =
        analyticsClient.track(
            AppEventProto.EventType.ExternalIntegrationDeauthorizeInitiated(
                ExternalIntegrationDeauthorizeInitiatedProto(
                    externalIntegrationType = dataProvider.aggregator.toIntegrationType(),
                    externalIntegrationId = dataProvider.id.value,
                )
            )
        )

    /**
     * A menu item click is recorded as a button tap, with the item name sent as the button name;
     * no proto is built here.
     */
    fun trackMenuItemClicked(itemName: String, screenName: String) {
        analyticsClient.trackButtonTapped(
            buttonName = itemName,
            screenName = screenName,
        )
    }

    /**
     * Passes only the screen name; the shape of the event is set by the client's trackScreenViewed
     * helper.
     */
    fun trackScreenViewed(screenName: String) {
        analyticsClient.trackScreenViewed(
            screenName = screenName
        )
    }
}

/**
 * Maps each Aggregator to a proto IntegrationType, for example System to PEDOMETER and HealthKit
 * to APPLE_HEALTH. This when is an expression with no else branch, so a new Aggregator value will
 * not compile until it is mapped here.
 */
private fun ExternalDataProvider.Aggregator.toIntegrationType() = when (this) {
    ExternalDataProvider.Aggregator.System -> ExternalIntegrationEnumsProto.IntegrationType.PEDOMETER
    ExternalDataProvider.Aggregator.GoogleFit -> ExternalIntegrationEnumsProto.IntegrationType.GOOGLE_FIT
    ExternalDataProvider.Aggregator.SamsungHealth -> ExternalIntegrationEnumsProto.IntegrationType.UNKNOWN
    ExternalDataProvider.Aggregator.Validic -> ExternalIntegrationEnumsProto.IntegrationType.VALIDIC
    ExternalDataProvider.Aggregator.HealthKit -> ExternalIntegrationEnumsProto.IntegrationType.APPLE_HEALTH
    ExternalDataProvider.Aggregator.HealthConnect -> ExternalIntegrationEnumsProto.IntegrationType.HEALTH_CONNECT
}
