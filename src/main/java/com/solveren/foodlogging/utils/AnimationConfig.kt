/*
 * Holds animation settings, and its only variant replaces a named input's text.
 */
package com.solveren.foodlogging.utils

sealed class AnimationConfig {

    data class SetText(val inputId: String, val value: String) : AnimationConfig()
}
