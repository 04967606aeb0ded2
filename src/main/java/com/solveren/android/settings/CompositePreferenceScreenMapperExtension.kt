/*
 * Runs several screen mapper extensions on one PreferenceScreen, one after another: the composite
 * calls each injected set element in iteration order, and plus chains two extensions.
 */
package com.solveren.android.settings

import androidx.preference.PreferenceScreen
import com.solveren.android.preference.PreferenceScreenMapperExtension
import javax.inject.Inject

class CompositePreferenceScreenMapperExtension @Inject constructor(
    private val extensions: Set<@JvmSuppressWildcards PreferenceScreenMapperExtension>
) : PreferenceScreenMapperExtension {
    override suspend fun invoke(screen: PreferenceScreen) {
        for (extension in extensions) {
            extension(screen)
        }
    }
}

/**
 * Runs this extension, then [other], on the same screen.
 */
operator fun PreferenceScreenMapperExtension.plus(other: PreferenceScreenMapperExtension): PreferenceScreenMapperExtension {
    // Needed because `this` inside the object below would mean the object itself, so calling it
    // would recurse.
    val first = this
    return object : PreferenceScreenMapperExtension {
        override suspend fun invoke(screen: PreferenceScreen) {
            first(screen)
            other(screen)
        }
    }
}
