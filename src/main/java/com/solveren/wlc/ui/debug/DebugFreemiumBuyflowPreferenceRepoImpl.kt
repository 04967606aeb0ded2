/*
 * Keeps four debug settings in a Preferences DataStore: three on/off flags and a custom buyflow
 * URL. Each getter maps the store's data flow to a single key, so a collector gets a new value
 * after every edit that changes the stored preferences. An absent key reads as false, or as the
 * bundled asset URL for the custom URL. Setters each write inside one edit transaction.
 */
package com.solveren.wlc.ui.debug

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DebugFreemiumBuyflowPreferenceRepoImpl @Inject constructor(
    private val dataStore: DataStore<Preferences>,
) : DebugFreemiumBuyflowPreferenceRepo {

    /**
     * These strings are the stored key names, so renaming one leaves values saved under the old
     * name unread.
     */
    private val freemiumBuyflowPreferenceKey = booleanPreferencesKey("useFreemiumBuyflow")
    private val disableNotificationPromptKey = booleanPreferencesKey("disableNotificationPrompt")
    private val useCustomBuyflowUrlKey = booleanPreferencesKey("useCustomBuyflowUrl")
    private val customBuyflowUrlKey = stringPreferencesKey("customBuyflowUrl")

    override fun useFreemiumBuyFlow(): Flow<Boolean> {
        return dataStore.data.map { preferences -> preferences[freemiumBuyflowPreferenceKey] ?: false }
    }

    override fun disableNotificationPromptOnAppStart(): Flow<Boolean> {
        return dataStore.data.map { preferences -> preferences[disableNotificationPromptKey] ?: false }
    }

    override fun useCustomBuyflowUrl(): Flow<Boolean> {
        return dataStore.data.map { preferences -> preferences[useCustomBuyflowUrlKey] ?: false }
    }

    override fun customBuyflowUrl(): Flow<String> {
        // A missing URL, including one removed by either setter, reads as
        // DEFAULT_CUSTOM_BUYFLOW_URL.
        return dataStore.data.map { preferences -> preferences[customBuyflowUrlKey] ?: DEFAULT_CUSTOM_BUYFLOW_URL }
    }

    override suspend fun setUseFreemiumBuyflow(value: Boolean) {
        dataStore.edit { setting ->
            setting[freemiumBuyflowPreferenceKey] = value
        }
    }

    override suspend fun setDisableNotificationPrompt(value: Boolean) {
        dataStore.edit { setting ->
            setting[disableNotificationPromptKey] = value
        }
    }

    override suspend fun setUseCustomBuyflowUrl(value: Boolean) {
        dataStore.edit { setting ->
            setting[useCustomBuyflowUrlKey] = value
            // Turning the custom URL off also drops the stored URL
            if (!value) {
                // The flag write and this removal run in one atomic edit.
                setting.remove(customBuyflowUrlKey)
            }
        }
    }

    override suspend fun setCustomBuyflowUrl(value: String?) {
        dataStore.edit { setting ->
            if (value.isNullOrEmpty()) {
                setting.remove(customBuyflowUrlKey)
            } else {
                setting[customBuyflowUrlKey] = value
            }
        }
    }

    companion object {
        const val DEFAULT_CUSTOM_BUYFLOW_URL: String = "file:///android_asset/index.html"
    }
}
