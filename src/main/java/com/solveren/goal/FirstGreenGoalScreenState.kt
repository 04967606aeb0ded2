/*
 * Three stages of the first green goal screen, declared in order.
 */
package com.solveren.goal

enum class FirstGreenGoalScreenState {
    Initial,
    Onboarding,
    Onboarded,
}
