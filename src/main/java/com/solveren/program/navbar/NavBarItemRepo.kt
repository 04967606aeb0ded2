package com.solveren.program.navbar

import kotlinx.coroutines.flow.Flow

interface NavBarItemRepo {
    /**
     *  Provides a flow for navbar config state.
     */
    fun navBarConfigFlow(): Flow<NavBarConfig>
}
