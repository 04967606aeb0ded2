/*
 * Declares the module-selection data source: load the library, enroll in a module, fetch one
 * module's details, each reporting failure through Result.
 */
package com.solveren.programprogress.selectmodule

import com.solveren.programprogress.api.data.ModuleDetails
import com.solveren.programprogress.api.data.SelectModuleLibrary
import com.solveren.programprogress.api.data.SwapBehaviors

interface SelectModuleRepo {

    suspend fun loadLibrary(): Result<SelectModuleLibrary>

    /**
     * swapBehavior defaults to null when callers omit it.
     */
    suspend fun enrollModule(
        id: String,
        swapBehavior: SwapBehaviors? = null,
    ): Result<Boolean>

    suspend fun getModuleDetails(id: String): Result<ModuleDetails>
}
