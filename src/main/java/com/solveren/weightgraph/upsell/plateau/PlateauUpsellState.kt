/*
 * Holds plateau upsell state: the ad, its content, the screen currently shown and the single
 * screen before it. handlePlateauAction applies navigation actions to the surrounding State, using
 * the first character of the action as a scheme. "?" carries the CLOSE and BACK commands, "#"
 * moves to a named screen, and anything else opens as a link. Only one previous screen is kept, so
 * BACK can undo only one step.
 */
package com.solveren.weightgraph.upsell.plateau

import com.solveren.logger.NoomLogger
import com.solveren.upsell.ads.UpsellAdData
import com.solveren.upsell.ads.plateau.PlateauUpsellContent
import com.solveren.usertasks.WeightDayTask
import android.net.Uri
import com.solveren.weightgraph.ContentState
import com.solveren.weightgraph.NavigationIntent
import com.solveren.weightgraph.State

/**
 * Defaults are derived in order. content comes from adData when it is a PlateauUpsellContent, and
 * currentScreen comes from content, so passing only adData fills both.
 */
data class PlateauUpsellState(
        val newWeighIns: List<WeightDayTask> = listOf(),
        val adData: UpsellAdData? = null,
        val content: PlateauUpsellContent? = adData?.content as? PlateauUpsellContent,
        // The screen of the ad's flow that is currently shown, starting at the content's initial screen.
        val currentScreen: String? = content?.initialScreenId,
        val previousScreen: String? = null,
) {
    init {
        // An unknown screen only logs a warning; the state is still built. copy() runs this check
        // too, so it also covers "#" navigation.
        if (content != null && currentScreen != null && currentScreen !in content.contentByScreen) {
            NoomLogger.w("PlateauUpsell", "Content does not contain '$currentScreen': screens=${content.contentByScreen.keys}")
        }
    }
}

fun State.handlePlateauAction(action: String): State? {
    // For example, "#offer" splits into "#" and "offer", and "?CLOSE" splits into "?" and "CLOSE".
    // An empty action gives an empty scheme and falls to the link branch.
    val (scheme, suffix) = action.take(1) to action.drop(1)
    return when (scheme) {
        "?" -> when (suffix) {
            "CLOSE" -> {
                val contentState = this.contentState
                // Outside the Content state, every plateau action yields null instead of a State.
                if (contentState is ContentState.Content) {
                    copy(
                        contentState = contentState.copy(
                            plateauUpsell = null,
                        ),
                    )
                } else {
                    return null
                }
            }
            "BACK" -> {
                val contentState = this.contentState
                if (contentState is ContentState.Content) {
                    // The previous screen becomes current and is then cleared. For example,
                    // intro→offer then BACK gives current intro; a second BACK leaves
                    // currentScreen null.
                    copy(
                        contentState = contentState.copy(
                            plateauUpsell = contentState.plateauUpsell?.copy(
                                currentScreen = contentState.plateauUpsell.previousScreen,
                                previousScreen = null,
                            ),
                        ),
                    )
                } else {
                    return null
                }
            }
            else -> null
        }
        "#" -> {
            val contentState = this.contentState
            if (contentState is ContentState.Content) {
                // The suffix is not checked against the content here. From screen "intro",
                // "#offer" gives previous "intro" and current "offer". A null plateauUpsell stays
                // null.
                copy(
                    contentState = contentState.copy(
                        plateauUpsell = contentState.plateauUpsell?.copy(
                            previousScreen = contentState.plateauUpsell.currentScreen,
                            currentScreen = suffix,
                        ),
                    ),
                )
            } else {
                return null
            }
        }
        else -> copy(navigateTo = NavigationIntent.OpenLink(Uri.parse(action)))
    }
}
