/*
 * Host prefixes that CommunityAppLinkService accepts as community links.
 */
package com.solveren.ui.community

internal const val COMMUNITY_APP_LINK_PREFIX = "community."
internal const val CIRCLES_APP_LINK_PREFIX = "circles."
