/*
 * Gathers everything the home screen renders into one immutable data class; interstitial,
 * navigateTo and contentState may be null, while theme and avatar data are always required.
 */
package com.solveren.home.viewstate

import com.solveren.home.NavigationIntent
import com.solveren.home.Shortcut
import com.solveren.interstitials.Interstitial

data class HomeViewState(
  val shortcuts: List<Shortcut>,
  val interstitial: Interstitial?,
  val navigateTo: NavigationIntent?,
  val contentState: ContentViewState?,
  val theme: HomeTheme,
  val navBadgeShown: Boolean,
  val isHistoryAblated: Boolean,
  val toolbeltShown: Boolean,
  val isRefreshing: Boolean,
  val userAvatarData: UserAvatar
)
