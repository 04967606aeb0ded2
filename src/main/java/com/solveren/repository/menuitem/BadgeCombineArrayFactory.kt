/*
 * Supplies a new all-null array with one slot per flow in flowArray, and makes a fresh array on
 * every call.
 */
package com.solveren.repository.menuitem

import com.solveren.program.navbar.NavBarItemConfig

import kotlinx.coroutines.flow.Flow

class BadgeCombineArrayFactory(
    private val flowArray: Array<Flow<NavBarItemConfig<*>?>>
) : () -> Array<NavBarItemConfig<*>?> {

    override fun invoke(): Array<NavBarItemConfig<*>?> {
        return arrayOfNulls(flowArray.size)
    }
}
