/*
 * Bundles a tool's appearance with its resources in one value.
 */
package com.solveren.programprogress.api.data

import com.solveren.userTools.traits.ModuleToolResources
import com.solveren.userTools.traits.UserToolAppearance

/**
 * Equality and hashing compare both properties.
 */
data class ModuleTool(
    val appearance: UserToolAppearance,
    val resources: ModuleToolResources,
)
