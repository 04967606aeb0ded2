/*
 * Contract that maps one result holding a loaded section list to a flow of filtered section
 * results.
 */
package com.solveren.successkit.filter

import com.solveren.successkit.model.Section
import kotlin.Result
import kotlinx.coroutines.flow.Flow

interface SuccessKitDataFilter {
    fun filterEnabledSections(result: Result<List<Section>>): Flow<Result<List<Section>>>
}
