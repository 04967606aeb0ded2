package com.solveren.medication.companion.settings.tea

data class Navigation(
    val navIntent: NavigationIntent?,
    val flow: SettingsUpdateFlow?
) {
    /**
     * Empty companion gives extension properties, such as generated optics, a receiver.
     */
    companion object
}
