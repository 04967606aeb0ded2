/*
 * A suspending single-method hook that receives a PreferenceScreen, with Noop as a default that
 * does nothing.
 */
package com.solveren.android.preference

import androidx.preference.PreferenceScreen

fun interface PreferenceScreenMapperExtension {
    suspend operator fun invoke(screen: PreferenceScreen)

    object Noop : PreferenceScreenMapperExtension {
        override suspend operator fun invoke(screen: PreferenceScreen) = Unit
    }
}
