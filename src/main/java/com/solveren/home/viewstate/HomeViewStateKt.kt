/*
 * Maps the domain State onto HomeViewState, copying each field across and building a
 * ContentViewState from the nested content state when one is present.
 */
@file:JvmName("HomeViewStateKt")

package com.solveren.home.viewstate

import com.solveren.home.State

/**
 * Being a computed property, each read builds a new HomeViewState; inside contentState?.run the
 * content state is the receiver, so forDate, timeline and audio refer to it.
 */
val State.asViewState: HomeViewState
  get() = HomeViewState(
    shortcuts = shortcuts,
    interstitial = interstitial,
    navigateTo = navigateTo,
    contentState = contentState?.run {
      // A null content yields null contentViewState; any day but the
      // timeline's last one counts as past.
      ContentViewState(
        forDate = forDate,
        programNavigation = navigationType,
        content = content?.asViewState(
          timeline = timeline,
          forDate = forDate,
          showReadAndListenButtons = audio.showReadAndListenButtons,
          playingAudio = audio.playingAudio,
          isPastDate = forDate != timeline.endInclusive
        )
      )
    },
    theme = theme,
    navBadgeShown = navBadgeShown,
    isHistoryAblated = isHistoryAblated,
    toolbeltShown = toolbeltShown,
    isRefreshing = isRefreshing,
    userAvatarData = userAvatarData
  )
