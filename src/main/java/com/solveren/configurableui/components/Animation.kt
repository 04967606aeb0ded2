/*
 * A configurable component that carries only the URL of an animation.
 */
package com.solveren.configurableui.components

data class Animation(val url: String) : ConfigurableComponent
