package com.solveren.devices.menu

import com.solveren.ai.insights.settings.AiInsightSettingsRepo
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.devices.ConnectedDevicesAnalyticsTracker
import com.solveren.devices.ExternalDataProviderAuthenticationRepo
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The connected devices menu while it fades out towards the screen a row opened: its rows still
 * take taps, and a second tap leaves the menu navigating where the first one sent it.
 */
class ConnectedDevicesMenuReducerTest {

    /** A collaborator these taps never reach. */
    private inline fun <reified T> unreached(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw AssertionError("${T::class.java.simpleName}.${method.name} was called")
        } as T

    private val reducer = ConnectedDevicesMenuReducer(
        unreached<ExternalDataProviderAuthenticationRepo>(),
        unreached<AiInsightSettingsRepo>(),
        ConnectedDevicesAnalyticsTracker(unreached<InternalAnalyticsClient>()),
    )

    private val navigating = ConnectedDevicesMenuState.Navigating(ConnectedDevicesMenuNavigationTarget.StepSourceSelection)

    @Test
    fun aSecondTapOnStepSourcesWhileNavigatingKeepsNavigating() {
        assertEquals(navigating, reducer.reduce(navigating, ConnectedDevicesMenuAction.ChooseStepSourceClicked).first)
    }

    @Test
    fun aTapOnHealthConnectWhileNavigatingKeepsNavigating() {
        assertEquals(navigating, reducer.reduce(navigating, ConnectedDevicesMenuAction.ConnectHealthConnectClicked).first)
    }
}
