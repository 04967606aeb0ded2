/*
 * Sealed set of premium upgrade entry points; each of the three subclasses only passes its url to
 * the shared base.
 */
package com.solveren.premium.upgrade.repo

/**
 * Represents an entrypoint to premium upgrade flows.
 */
public sealed class PremiumUpgradeEntryPoint(public val url: String) {

    public class ChatLobby(url: String) : PremiumUpgradeEntryPoint(url)

    public class SideMenu(url: String) : PremiumUpgradeEntryPoint(url)

    public class ChatChannelLiveCoaching(url: String) : PremiumUpgradeEntryPoint(url)
}
