/*
 * Event that delivers the loaded home theme configuration as a HomeTheme.
 */
package com.solveren.home

import com.solveren.home.viewstate.HomeTheme

data class ThemeConfigLoaded(

    val theme: HomeTheme,
) : Event
