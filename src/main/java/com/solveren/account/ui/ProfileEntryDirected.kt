/*
 * Event naming where profile entry started: in the app or the buyflow.
 */
package com.solveren.account.ui

import com.solveren.ui.architecture.ui.ActionEvent

data class ProfileEntryDirected(val profileEntryFrom: ProfileEntryFrom) : ActionEvent {

    enum class ProfileEntryFrom {
        InApp,
        Buyflow
    }
}
