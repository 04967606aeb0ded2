/*
 * Maps every AccessPoint to the fixed string sent as the "entryPoint" analytics property.
 */
@file:JvmName("CommunityAnalyticsKt")

package com.solveren.community.analytics

internal fun AccessPoint.toAnalyticsString(): String {
    // This when has no else branch, so adding an AccessPoint will not compile until it is mapped
    // here.
    return when (this) {
        AccessPoint.SideMenu -> "sideMenu"
        AccessPoint.Shortcut -> "chatIcon"
        AccessPoint.DeepLink -> "deeplink"
        // AppLink reuses "deeplink", so AppLink and DeepLink visits look the same in analytics.
        AccessPoint.AppLink -> "deeplink"
        AccessPoint.Profile -> "profile"
        AccessPoint.NotificationSettings -> "notificationSettings"
        AccessPoint.BottomNav -> "bottomNav"
    }
}
