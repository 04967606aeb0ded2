/*
 * Singleton NavigationIntent with no data; toString returns the fixed name "CameraVideo".
 */
package com.solveren.imageselect.state

data object CameraVideo : NavigationIntent {
    override fun toString(): String = "CameraVideo"
}
