/*
 * Implements RefreshParameters by passing the injected Context and a false flag to
 * ParametersManager.refreshParameters.
 */
package com.solveren.service.upsell

import android.content.Context
import com.solveren.parameters.ParametersManager
import javax.inject.Inject

class RefreshParametersImpl @Inject constructor(
    private val context: Context,
    private val parametersManager: ParametersManager,
) : RefreshParameters {
    override suspend fun invoke() {
        parametersManager.refreshParameters(context, false)
    }
}
