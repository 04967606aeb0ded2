package com.solveren.ui.compose.preferences

import androidx.preference.Preference
import kotlinx.coroutines.channels.ProducerScope

/**
 * Chains onto [originalListener], which still decides whether a change is accepted (accepted when
 * there is none), and signals [scope] for each accepted change; with [exitScopeOnChange] the
 * first one also closes the scope.
 */
internal class ScopedPreferenceListener(
    private val scope: ProducerScope<Unit>,
    private val exitScopeOnChange: Boolean,
    private val originalListener: Preference.OnPreferenceChangeListener?,
) : Preference.OnPreferenceChangeListener {
  override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
    val accepted = originalListener?.onPreferenceChange(preference, newValue) ?: true
    if (accepted) {
      scope.trySend(Unit)
      if (exitScopeOnChange) scope.channel.close()
    }
    return accepted
  }
}

/**
 * Puts [originalListener] back on [preference] once the scoped listener is no longer needed.
 */
internal class RestorePreferenceListener(
    private val preference: Preference,
    private val originalListener: Preference.OnPreferenceChangeListener?,
) : () -> Unit {
  override fun invoke() {
    preference.onPreferenceChangeListener = originalListener
  }
}

/**
 * Runs [onPreferenceChanged] on [preference] for each change signal.
 */
@Suppress("FunctionName")
internal fun PreferenceChangedAction(
    onPreferenceChanged: Preference.() -> Unit,
    preference: Preference,
): suspend (Unit) -> Unit = { preference.onPreferenceChanged() }
