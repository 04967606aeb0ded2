/*
 * Exposes androidx Preference objects to Jetpack Compose as observable state. anyStateFlow merges
 * two callback flows, one for values accepted by the preference's change listener and one for the
 * stored SharedPreferences value, and valueState and dependentsState build on it. The composable
 * getters wrap their flows in remembered State, keyed on the preference key, so a flow is rebuilt
 * only when that key changes. bestSummary picks the first non-null summary text.
 */
package com.solveren.ui.compose.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.preference.Preference
import androidx.preference.TwoStatePreference
import androidx.preference.internalScreenChangeFlow
import com.solveren.android.preference.dependents
import com.solveren.android.preference.realState
import com.solveren.android.preference.viewState
import com.solveren.android.preference.shouldBeDisabledFlow
import com.solveren.logger.NoomLogger
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlin.sequences.sequence

// Combines pending changes from the preference view with the stored shared preference value.
val Preference.anyStateFlow: Flow<Any>
    get() {
        val preference = this

        val viewChange = callbackFlow<Any> {
            val oldListener = preference.onPreferenceChangeListener

            // Wraps any existing listener so its veto still applies. With no previous listener,
            // every value counts as accepted.
            preference.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { p, value ->
                val accepted = oldListener?.onPreferenceChange(p, value) ?: true
                if (accepted) {
                    // A null value is only logged and never emitted.
                    value?.let { trySend(value) } ?: NoomLogger.w(message = "$value invalid for <${Any::class.simpleName}>")
                }
                accepted
            }
            // Restores the previous listener when collection is cancelled, so the wrapper does not
            // outlive the flow.
            awaitClose {
                preference.onPreferenceChangeListener = oldListener
            }
        }
        // Throws if the preference has no SharedPreferences when this getter runs.
        val sharedPreferences: SharedPreferences = requireNotNull(preference.sharedPreferences)
        val prefKey: String = preference.key
        val stored = callbackFlow<Any> {
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                if (key == prefKey) {
                    // Unit stands in when neither realState nor viewState yields a value.
                    trySend(preference.realState ?: preference.viewState ?: Unit)
                }
            }
            // Emits the current value before registering, so a new collector gets a value without
            // waiting for a change.
            trySend(preference.realState ?: preference.viewState ?: Unit)
            sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
            awaitClose {
                sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
            }
        }

        // A view change followed by a stored write of the same value yields one emission, not two.
        return merge(viewChange, stored).distinctUntilChanged()
    }

val Preference.bestSummary: String?
    get() {
        val preference = this
        val sequence = sequence<CharSequence?> {
            yield(preference.summaryProvider?.provideSummary(preference))
            if (preference is TwoStatePreference) {
                yield(if (preference.isChecked) preference.summaryOn else preference.summaryOff)
            }
            yield(preference.summary)
        }
        // For a checked TwoStatePreference with no summary provider and summaryOn "On", the result
        // is "On". If summaryOn is null, it falls through to summary.
        return sequence.firstOrNull { it != null }?.toString()
    }

val Preference.dependentsState: State<Any>
    @Composable
    get() {
        val preference = this
        // combine emits a list only after every dependent flow has emitted once. Until then the
        // state stays Unit.
        val dependentsStateFlow = remember(preference.key) {
            preference.dependents.toList()
                .map { it.anyStateFlow }
                .let { combine(it) { v -> v.toList() } }
        }
        val state = dependentsStateFlow.collectAsState(Unit)

        return state
    }

val Preference.disabledByDependency: State<Boolean>
    @Composable
    get() {
        val preference = this
        val shouldBeDisabledFlow = remember(preference.key, preference.dependency) {
            preference.shouldBeDisabledFlow()
        }
        // Until the flow emits, the preference counts as disabled exactly when it is not enabled.
        val state = shouldBeDisabledFlow.collectAsState(!preference.isEnabled)

        return state
    }

val Preference.valueState: State<Any>
    @Composable
    get() {
        val preference = this
        val anyStateFlow = remember(preference.key) {
            preference.anyStateFlow
        }
        val state = anyStateFlow.collectAsState(Unit)

        return state
    }

// Counts screen changes, starting from 0.
@Composable
fun Preference.onScreenChangedState(): State<Int> {
    val preference = this
    val onScreenChangedFlow = remember(preference.key) {
        // The counter lives inside remember, so it survives recomposition while the key is
        // unchanged. The first screen change yields 1.
        var x = 0
        preference.internalScreenChangeFlow().map {
            ++x
        }
    }

    // Collection pauses while the lifecycle is below STARTED, and the count keeps its value.
    val state = onScreenChangedFlow.collectAsStateWithLifecycle(initialValue = 0)

    return state
}

@Composable
fun rememberSharedPreferences(name: String): SharedPreferences {
    val context = LocalContext.current
    return remember(name) { context.getSharedPreferences(name, Context.MODE_PRIVATE) }
}
