/*
 * Draws one preference row of a lazy list, using caller content when given and the default item
 * otherwise. While a change callback exists, a coroutine installs a scoped change listener on the
 * Preference and runs PreferenceChangedAction for each emission. When that coroutine ends, the
 * previous listener is put back.
 */
package com.solveren.ui.compose.preferences

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.preference.Preference
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal class PreferenceItemContent(
    private val items: List<Preference>,
    private val itemContent: (@Composable ItemFactoryScope.(preference: Preference, index: Int) -> Unit)?,
    private val factoryScope: DefaultPreferenceItemFactoryScope,
    private val onPreferenceChanged: (Preference.() -> Unit)?,
) {
  @Composable
  operator fun invoke(scope: LazyItemScope, index: Int) {
    val item = items[index]
    val screenChanged = item.onScreenChangedState()

    // A new visibility, title or screen-changed value recreates this block, dropping its
    // remembered state and restarting the effect below.
    key(item.isVisible, item.title, screenChanged.value) {
      if (itemContent == null) {
        factoryScope.DefaultItem(item, index)
      } else {
        factoryScope.itemContent(item, index)
      }

      /**
       * Subscribe to preference changes and invoke [onPreferenceChanged].
       *
       * An interesting question: do we actually need to do this when the reference is null?
       */
      LaunchedEffect(key1 = item.key, key2 = onPreferenceChanged) {
        onPreferenceChanged?.let { onPreferenceChanged ->
          callbackFlow<Unit> {
            // The earlier listener is kept so it can be wrapped and then restored on close.
            val originalListener = item.onPreferenceChangeListener
            item.onPreferenceChangeListener =
                ScopedPreferenceListener(
                    scope = this,
                    exitScopeOnChange = true,
                    originalListener = originalListener,
                )

            // Suspends until the flow is cancelled, such as when the row leaves composition or
            // item.key changes, then runs the restore action.
            awaitClose(
                RestorePreferenceListener(item, originalListener),
            )
          }
              .onEach(PreferenceChangedAction(onPreferenceChanged, item))
              .collect()
        }
      }
    }
  }
}
