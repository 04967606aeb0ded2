package com.solveren.rewards.celebrations.modal.ui.common

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Modifier
import com.solveren.rewards.model.RewardsSoundEffect

/**
 * Sealed interface that represents the different ways we may configure a celebration's hero view.
 */
sealed interface HeroContent {

    /**
     * Use a Lottie resource for the hero view.
     */
    data class Lottie(
        val lottieResId: Int,
        val iterations: Int = 1,
        val soundEffect: RewardsSoundEffect? = null,
        val modifier: Modifier = Modifier,
    ) : HeroContent

    /**
     * Use a drawable resource for the hero view.
     */
    data class Image(val imageResId: Int) : HeroContent

    /**
     * Use a Lottie resource loaded from a URL for the hero view.
     */
    data class LottieUrl(
        val lottieUrl: String,
        val iterations: Int = 1,
        val modifier: Modifier = Modifier,
    ) : HeroContent

    /**
     * Use a Composable as the hero view.
     */
    // Fully qualified, as the nested Composable class would otherwise shadow the annotation.
    data class Composable(val content: @androidx.compose.runtime.Composable BoxScope.() -> Unit) : HeroContent
}
