/*
 * Routes into the landing screen, each carrying a string id. Exactly one route exists.
 */
package com.solveren.account.flow

enum class LandingScreenRoute(val id: String) {
    FreemiumOnboarding("app-free-onboarding")
}
