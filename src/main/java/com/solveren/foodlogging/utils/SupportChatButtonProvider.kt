package com.solveren.foodlogging.utils

import android.content.Context
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.android.navigation.Router
import com.solveren.premium.branding.PremiumBrandingRepo
import com.solveren.supportchat.SupportChatRepo

/**
 * What the food logging screens' support chat button needs; FoodLoggingModule provides it.
 */
class SupportChatButtonProvider(
    val context: Context,
    val supportChatRepo: SupportChatRepo,
    val premiumBrandingRepo: PremiumBrandingRepo,
    val router: Router,
    val mixpanelClient: MixpanelClient,
)
