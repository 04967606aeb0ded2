/*
 * Hosts the profile screen's Store, which starts in Io.FetchingProfileIo and runs effects in
 * viewModelScope, so they are cancelled when the ViewModel is cleared.
 */
package com.solveren.ui.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner

open class BasicProfileViewModel(
    private val reducer: BasicProfile.Reducer,
    private val effectRunner: FlowEffectRunner,
) : ViewModel() {

    val store = Store.create(Io.FetchingProfileIo, reducer, effectRunner.withCoroutineScope(viewModelScope)).apply {
        // Created is sent once per ViewModel instance, so it is not sent again when the view is
        // recreated.
        send(Event.Created)
    }

}
