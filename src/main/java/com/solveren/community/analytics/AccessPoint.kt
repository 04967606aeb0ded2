/*
 * Lists the places a user can enter the community from, reported in analytics as the entry point.
 */
package com.solveren.community.analytics

enum class AccessPoint {
    SideMenu,
    Shortcut,
    DeepLink,
    AppLink,
    Profile,
    NotificationSettings,
    BottomNav
}
