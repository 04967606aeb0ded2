package com.solveren.service.analytics

import com.solveren.analytics.mixpanel.MixpanelConfig
import com.solveren.analytics.mixpanel.MixpanelEvent
import com.solveren.common.android.configuration.AppConfiguration
import com.solveren.userappstatus.UserAppStatusRepository
import javax.inject.Inject

/**
 * The Mixpanel settings of the app's configuration: its token, and every event sent.
 */
class LegacyMixpanelConfig @Inject constructor(
    private val userAppStatusRepository: UserAppStatusRepository
) : MixpanelConfig {

    override val mixpanelToken: String
        get() = AppConfiguration.get().mixpanelToken.orEmpty()

    override fun isEventEnabled(event: MixpanelEvent): Boolean = true
}
