// In androidx.preference so that it can set the preference's package-private change listener.
package androidx.preference

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Emits each time this preference reports a change of its own, of its hierarchy or of its
 * visibility. While collected it holds the preference's internal change listener (the one a
 * PreferenceGroupAdapter would otherwise hold), and clears it when collection ends.
 */
fun Preference.internalScreenChangeFlow(): Flow<Unit> = callbackFlow {
    setOnPreferenceChangeInternalListener(object : Preference.OnPreferenceChangeInternalListener {
        override fun onPreferenceChange(preference: Preference) {
            trySend(Unit)
        }

        override fun onPreferenceHierarchyChange(preference: Preference) {
            trySend(Unit)
        }

        override fun onPreferenceVisibilityChange(preference: Preference) {
            trySend(Unit)
        }
    })
    awaitClose { setOnPreferenceChangeInternalListener(null) }
}
