/*
 * Names the two seed-drop animation sizes: large and medium.
 */
package com.solveren.rewards.gamification.model.celebrations

enum class SeedsAnimation {
    SeedDropLarge, SeedDropMedium
}
