package com.solveren.healthconnect.ui.permissions.prompt

/**
 * Defines the routes for navigation within the Health Connect permissions prompt feature.
 */
enum class HealthConnectPermissionsPromptDestination(val route: String) {
    /**
     * Each route string is a navigation key, so values must stay unique.
     */
    HealthConnectPrompt("healthConnectPrompt"),

    Fallback("healthConnectPrompt/fallback"),
}
