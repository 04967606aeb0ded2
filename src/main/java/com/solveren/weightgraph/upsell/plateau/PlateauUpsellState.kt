package com.solveren.weightgraph.upsell.plateau

import com.solveren.logger.NoomLogger
import com.solveren.upsell.ads.UpsellAdData
import com.solveren.upsell.ads.plateau.PlateauUpsellContent
import com.solveren.usertasks.WeightDayTask

data class PlateauUpsellState(
        val newWeighIns: List<WeightDayTask> = listOf(),
        val adData: UpsellAdData? = null,
        val content: PlateauUpsellContent? = adData?.content as? PlateauUpsellContent,
        // The screen of the ad's flow that is currently shown, starting at the content's initial screen.
        val currentScreen: String? = content?.initialScreenId,
        val previousScreen: String? = null,
) {
    /**
     * An unknown screen id is only logged, so building the state never fails on it.
     */
    init {
        if (content != null && currentScreen != null && currentScreen !in content.contentByScreen) {
            NoomLogger.w("PlateauUpsell", "Content does not contain '$currentScreen': screens=${content.contentByScreen.keys}")
        }
    }
}
