/*
 * Maps each selectable parameter kind to a display name and a factory that wraps a raw key string
 * in the matching ParameterKey type.
 */
package com.solveren.wlc.ui.debug

import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.FeatureParameterKey
import com.solveren.parameters.ParameterKey
import com.solveren.parameters.StringParameterKey

sealed class ParameterType(val name: String) {
    /**
     * Builds the typed key from the entered name, e.g. BooleanParameterType turns "x" into
     * BooleanParameterKey("x").
     */
    abstract fun toParameterKey(key: String): ParameterKey<*>
    object StringParameterType : ParameterType("String or JSON") {
        override fun toParameterKey(key: String): ParameterKey<*> = StringParameterKey(key)
    }

    object BooleanParameterType : ParameterType("Boolean parameter key") {
        override fun toParameterKey(key: String): ParameterKey<*> = BooleanParameterKey(key)
    }

    object FeatureParameterType : ParameterType("Feature parameter key") {
        override fun toParameterKey(key: String): ParameterKey<*> = FeatureParameterKey(key)
    }
}
