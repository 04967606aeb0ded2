/*
 * Event that reports whether the toolbelt should be shown once its state has loaded.
 */
package com.solveren.home

data class ToolbeltLoaded(
    val shouldShow: Boolean,
) : Event
