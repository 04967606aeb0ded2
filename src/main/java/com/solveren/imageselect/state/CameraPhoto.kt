/*
 * Singleton NavigationIntent with no data; toString returns the fixed name "CameraPhoto".
 */
package com.solveren.imageselect.state

data object CameraPhoto : NavigationIntent {
    override fun toString(): String = "CameraPhoto"
}
