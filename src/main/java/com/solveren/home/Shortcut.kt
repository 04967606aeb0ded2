/*
 * Models each kind of home-screen shortcut as a sealed hierarchy whose members carry a fixed
 * priority and a Start or End location. Ordering compares priority alone, so sorting puts lower
 * numbers first.
 */
package com.solveren.home

import com.solveren.community.CommunityAccess
import com.solveren.upsell.ads.navigation.NavigationButtonUpsellContent
import java.net.URI

sealed class Shortcut(private val priority: Int, val location: Location = Location.End) : Comparable<Shortcut> {
    enum class Location {
        Start,
        End
    }

    /**
     * Only priority is compared, so the three buyflow shortcuts (all 300) rank equal, and
     * compareTo can return 0 for unequal objects.
     */
    override fun compareTo(other: Shortcut): Int = priority.compareTo(other.priority)

    data class FreemiumUpsellBuyflow(val adId: String, val content: NavigationButtonUpsellContent) : Shortcut(300)
    object OldBuyflow : Shortcut(300)
    object WebBuyflow : Shortcut(300)

    data class Toolbelt(val storiesSeen: Boolean, val showReminder: Boolean) : Shortcut(140)

    /**
     * Rewards and Streaks are the only shortcuts placed at Start.
     */
    data object Rewards : Shortcut(600, location = Location.Start)
    data object Streaks : Shortcut(601, location = Location.Start)

    object ProgramProgress : Shortcut(150)

    /**
     * Coach and Channels both inherit priority 400.
     */
    sealed class Chat : Shortcut(400) {
        data class Coach(
            val coachUnread: Int,
            val supportUnread: Int,
            val info: CoachInfo
        ) : Chat()

        data class Channels(
            val channelUnread: Int,
            val supportUnread: Int
        ) : Chat()

        data class CoachInfo(
            val name: String,
            val profilePicture: URI?,
            val gender: Gender
        ) {
            enum class Gender {
                Female, Male, Other
            }
        }
    }

    data class Community(
        val access: CommunityAccess,
        val hasUnreadNotifications: Boolean
    ) : Shortcut(500)

    /**
     * Both variants share priority 80, the lowest here, so they sort first.
     */
    sealed class NoomTogether : Shortcut(80)
    data object NoomTogetherNative : NoomTogether()
    data class NoomTogetherWeb(val url: String) : NoomTogether()
}
