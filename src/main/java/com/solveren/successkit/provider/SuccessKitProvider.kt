package com.solveren.successkit.provider

import com.solveren.successkit.model.Section
import kotlinx.coroutines.flow.Flow

/**
 * Source of the Success Kit sections; each result is the latest list or the failure to get it.
 */
interface SuccessKitProvider {
    suspend fun provideSuccessKit(): Flow<Result<List<Section>>>
}
