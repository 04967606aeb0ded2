/*
 * Exposes home-screen settings as extension properties on Parameters: three read feature flags,
 * and homeItemStyle is derived from the redesign flag, giving New when it is on and Legacy
 * otherwise.
 */
package com.solveren.home

import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.home.viewstate.HomeItemStyle
import com.solveren.parameters.Parameters
import com.solveren.parameters.featureFlag

val Parameters.hideHistoryInSideMenu by featureFlag(FeatureFlagKeyProto.Value.HIDE_HISTORY_IN_SIDE_MENU)

/**
 * How home cards should be displayed.
 * */
val Parameters.homeItemStyle: HomeItemStyle
    get() = when {
        isNeoHomeDesign -> HomeItemStyle.New
        else -> HomeItemStyle.Legacy
    }

val Parameters.singleLessonCardEnabled by featureFlag(FeatureFlagKeyProto.Value.SINGLE_LESSON_CARD_ENABLED)

/**
 * Also read by homeItemStyle above, so turning this flag on switches the card style.
 */
val Parameters.isNeoHomeDesign by featureFlag(FeatureFlagKeyProto.Value.HOME_SCREEN_REDESIGN_2025)
