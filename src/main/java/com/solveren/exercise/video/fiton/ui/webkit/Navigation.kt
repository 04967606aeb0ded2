/*
 * Commands for the web screen: load a url or step back.
 */
package com.solveren.exercise.video.fiton.ui.webkit

sealed interface Navigation {

    data class Load(val url: String) : Navigation

    data class Back(val count: Int) : Navigation
}
