/*
 * Exposes the user model's baseline traits and experiments as flows. It also patches them and
 * pulls or recalculates the whole model.
 */
package com.solveren.usermodel

import com.solveren.usermodel.data.Baselined
import com.solveren.usermodel.data.Experimental
import com.solveren.usermodel.data.baseline.BaselineTrait
import com.solveren.usermodel.data.baseline.PatchableBaselineTrait
import com.solveren.usermodel.data.experimental.PatchableUserModelExperiment
import com.solveren.usermodel.data.experimental.UserModelExperiment
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KProperty1

interface UserModelService {
    fun baseline(): Flow<Baselined?>
    /**
     * Maps each emitted baseline, which may be null, through the given getter.
     */
    fun <T> baseline(propertyGetter: (Baselined?) -> T?): Flow<T?>
    /**
     * Emits null while there is no user model or the property is unset.
     */
    fun <T: BaselineTrait<*>> baseline(ofType: KProperty1<Baselined, T?>): Flow<T?>
    suspend fun updateBaseline(patch: PatchableBaselineTrait<*>): UserModelResult
    /**
     * Emits null like the typed baseline lookup.
     */
    fun <T: UserModelExperiment<*>> experiment(ofType: KProperty1<Experimental, T?>): Flow<T?>
    suspend fun <T: PatchableUserModelExperiment<*>> updateExperiment(patch: T): UserModelResult

    /**
     * Reports its outcome as a UserModelResult, while recalculateData returns nothing.
     */
    suspend fun pullNewData(): UserModelResult
    suspend fun recalculateData()
}
