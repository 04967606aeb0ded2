/*
 * Turns preference changes into coroutine flows and adds small helpers for dependencies, stored
 * values and widget state. The listener-based flows install a wrapper around the preference's
 * existing change listener, which still runs, and put that listener back when collection ends.
 * anyFlow merges these widget-change events with a flow over the stored SharedPreferences value,
 * and shouldBeDisabledFlow uses that merge to recompute a disabled flag. The remaining helpers
 * read stored or on-screen values, toggle, inflate and add preferences.
 */
package com.solveren.android.preference

import android.content.SharedPreferences
import androidx.annotation.XmlRes
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.MultiSelectListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceGroup
import androidx.preference.PreferenceScreen
import androidx.preference.SeekBarPreference
import androidx.preference.TwoStatePreference
import androidx.preference.children
import com.solveren.android.util.flow
import com.solveren.logger.NoomLogger
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/**
 * Key in the preference's extras Bundle under which deferredDependency stores a key string.
 */
private const val EXTRA_DEFERRED_DEPENDENCY = "deferred.dependency"

@Suppress("UNCHECKED_CAST")
inline fun <reified T : Any> Preference.localFlow(): Flow<T> {
    return callbackFlow {
        // With T = Unit every change emits a signal, whatever type the new value has.
        val isUnit = T::class == Unit::class
        val originalListener = this@localFlow.onPreferenceChangeListener
        this@localFlow.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, newValue ->
            if (newValue is T) {
                trySend(newValue)
            } else if (isUnit) {
                trySend(Unit as T)
            } else {
                NoomLogger.w(message = "$newValue invalid for <${T::class.simpleName}>")
            }
            // Returns the previous listener's verdict so it can still reject the change; with no
            // previous listener, the change is accepted.
            originalListener?.onPreferenceChange(preference, newValue) ?: true
        }
        // Restores the previous listener when collection stops.
        awaitClose {
            this@localFlow.onPreferenceChangeListener = originalListener
        }
    }
}

fun <T> Preference.asFlow(
    block: (SharedPreferences, String) -> T
): Flow<T> {
    // Throws IllegalArgumentException when the preference has no SharedPreferences.
    return requireNotNull(sharedPreferences).flow(key, block)
}

@Suppress("UNCHECKED_CAST")
inline fun <reified T : Any> Preference.anyFlow(
    noinline block: (SharedPreferences, String) -> T
): Flow<T> {
    val isUnit = T::class == Unit::class
    val flow = callbackFlow<T> {
        val originalListener = this@anyFlow.onPreferenceChangeListener
        this@anyFlow.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, newValue ->
            if (newValue is T) {
                trySend(newValue)
            } else if (isUnit) {
                trySend(Unit as T)
            } else {
                NoomLogger.w(message = "$newValue invalid for <${T::class.simpleName}>")
            }
            originalListener?.onPreferenceChange(preference, newValue) ?: true
        }
        awaitClose {
            this@anyFlow.onPreferenceChangeListener = originalListener
        }
    }
    // Emits both widget-change events and values read from SharedPreferences through block.
    return merge(
        flow,
        asFlow(block)
    )
}


var Preference.deferredDependency: String?
    get() = extras.getString(EXTRA_DEFERRED_DEPENDENCY)
    set(value) = extras.putString(EXTRA_DEFERRED_DEPENDENCY, value)

/**
 * Looks the dependency key up in the whole hierarchy, not only among siblings; null when there is
 * no dependency or no preference has that key.
 */
val Preference.dependencyPreference: Preference?
    get() = dependency?.let { key ->
        preferenceManager.findPreference<Preference>(key)
    }

/**
 * Example: if this preference is enabled and its dependency's shouldDisableDependents() returns
 * true, the flow emits true. With no dependency, it emits !isEnabled once.
 */
fun Preference.shouldBeDisabledFlow(): Flow<Boolean> {
    // Re-evaluated on every change of the dependency, either in the view or in the stored value
    return dependencyPreference?.let { dependency ->
        dependency.anyFlow<Unit> { _, _ -> }
            .map { !isEnabled || dependency.shouldDisableDependents() }
            .distinctUntilChanged()
    } ?: flowOf(!isEnabled)
}

/**
 * Only siblings under the same parent are searched, so dependents elsewhere are not found.
 */
val Preference.dependents: Sequence<Preference>
    get() = parent?.let { parent ->
        parent.children.filter { it.dependency == key }
    } ?: emptySequence()

/**
 * Raw stored value; null when the key is unset or no SharedPreferences is attached.
 */
val Preference.realState: Any?
    get() = sharedPreferences?.all?.get(key)

fun PreferenceScreen.inflate(@XmlRes resId: Int): PreferenceScreen {
    // Passing null as the root makes the inflater return a new screen instead of adding to this
    // one.
    return preferenceManager.inflateFromResource(preferenceManager.context, resId, null)
}

fun TwoStatePreference.toggle() {
    isChecked = !isChecked
}

fun PreferenceGroup.addAll(preferences: Iterable<Preference>) {
    preferences.forEach(this::addPreference)
}

@Suppress("unused")
val Preference.viewState: Any?
    get() = when (this) {
        is TwoStatePreference -> isChecked
        is SeekBarPreference -> value
        is EditTextPreference -> text
        is ListPreference -> value
        is MultiSelectListPreference -> values
        else -> null
    }

/**
 * The default is read from isChecked once, when asFlow is called.
 */
fun TwoStatePreference.asFlow(default: Boolean = isChecked): Flow<Boolean> {
    return asFlow { sharedPreferences, _ -> sharedPreferences.getBoolean(key, default) }
}
