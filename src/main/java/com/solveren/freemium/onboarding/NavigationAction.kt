/*
 * Lists, as a closed set of singleton objects, every navigation outcome a reducer can return, so
 * an exhaustive when over it must handle each case.
 */
package com.solveren.freemium.onboarding

/**
 * Describes the navigation request produced by a reducer.
 */
sealed interface NavigationAction {
    /**
     * Lets a reducer report that no navigation should happen.
     */
    data object None : NavigationAction
    data object Close : NavigationAction
    data object NavigateBack : NavigationAction
    data object NavigateToSecondPage : NavigationAction
    data object NavigateToQuiz : NavigationAction
    data object NavigateToThirdPage : NavigationAction
    data object NavigateToFourthPage : NavigationAction
    data object NavigateToHistory : NavigationAction
    data object NavigateToSearch : NavigationAction
    data object NavigateToBarcodeScanning : NavigationAction
    data object NavigateToPhotoLogging : NavigationAction
    data object NavigateToVoiceLogging : NavigationAction
}
