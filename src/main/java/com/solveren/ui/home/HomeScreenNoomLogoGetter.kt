/*
 * Reads the logo from a state whose value is a home theme; a null value gives null.
 */
package com.solveren.ui.home

import androidx.compose.runtime.State
import com.solveren.home.viewstate.HomeTheme

private class HomeScreenNoomLogoGetter(
    private val state: State<*>
) : () -> Any? {
    override fun invoke(): Any? {
        return (state.value as HomeTheme?)?.noomLogo
    }
}
