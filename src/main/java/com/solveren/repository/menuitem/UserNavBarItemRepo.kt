/*
 * Picks which nav bar config source to forward: the freemium repository when the user service
 * reports freemium, otherwise the default one; providers defer building either implementation
 * until chosen.
 */
package com.solveren.repository.menuitem

import com.solveren.program.internal.FreemiumIncubating
import com.solveren.program.internal.FreemiumUserService
import com.solveren.program.navbar.NavBarConfig
import com.solveren.program.navbar.NavBarItemRepo

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UserNavBarItemRepo @Inject constructor(
        private val freemiumUserService: FreemiumUserService,
        private val defaultImpl: Provider<NavBarItemRepoImpl>,
        private val freemiumImpl: Provider<FreemiumNavBarItemRepo>
) : NavBarItemRepo  {
    @FreemiumIncubating
    override fun navBarConfigFlow(): Flow<NavBarConfig> = flow {
        // Checked inside the flow builder, so it is re-evaluated on each collection rather than
        // when the flow is created.
        if (freemiumUserService.isFreemium()) {
            // Re-emits every upstream value into this flow until the chosen source completes.
            freemiumImpl.get().navBarConfigFlow().collect(this)
        } else {
            defaultImpl.get().navBarConfigFlow().collect(this)
        }
    }
}
