/*
 * Immutable snapshot of the home screen; every field has a default, so State() gives a starting
 * value and changes are made through copy.
 */
package com.solveren.home

import com.solveren.home.viewstate.HomeTheme
import com.solveren.home.viewstate.UserAvatar
import com.solveren.interstitials.Interstitial

data class State(
    val contentState: HomeContentState? = null,
    val shortcuts: List<Shortcut> = emptyList(),
    val interstitial: Interstitial? = null,
    val navigateTo: NavigationIntent? = null,
    val theme: HomeTheme = HomeTheme(),
    val isReady: Boolean = false,
    val isDataPotentiallyStale: Boolean = true,
    val navBadgeShown: Boolean = false,
    val audio: HomeAudioState = HomeAudioState(),
    val isHistoryAblated: Boolean = false,
    val toolbeltShown: Boolean = false,
    val isRefreshing: Boolean = false,
    val userAvatarData: UserAvatar = UserAvatar.Loading,
    val homeItemStates: Map<String, HomeChildStateWrapper<*>> = emptyMap(),
) {
    companion object {
        /**
         * The getter builds a new State on each read, so callers get equal but distinct instances
         * with staleness true and avatar Loading.
         */
        val initial: State
            get() = State()
    }
}
