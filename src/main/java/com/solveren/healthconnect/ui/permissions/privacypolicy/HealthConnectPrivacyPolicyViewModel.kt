/*
 * The view model holds the privacy-policy store, so its state outlives activity recreation.
 */
package com.solveren.healthconnect.ui.permissions.privacypolicy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import javax.inject.Inject

class HealthConnectPrivacyPolicyViewModel @Inject constructor(
    reducer: HealthConnectPrivacyPolicy.Reducer,
    flowRunner: FlowEffectRunner,
) : ViewModel() {

    val store = Store.create(
        initialState = HealthConnectPrivacyPolicy.State(),
        reducer = reducer,
        effectRunner = flowRunner.withCoroutineScope(viewModelScope),
    )
}
