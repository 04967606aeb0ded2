/*
 * Lists the five celebration animations a CelebrationStyle can pick. lottieRes maps each one to a
 * raw Lottie resource.
 */
package com.solveren.highfives

enum class ImageStyle {
    Hands,
    ThumbsUp,
    Rocket,
    FistBump,
    Party
}
