/*
 * Watches two SharedPreferences files, the app preferences and the CalorificSettings file, with a
 * single PrefStateListener. onStart creates the listener and registers it on both files. onStop
 * unregisters it from the same two files and drops the reference. Unregistering works only with
 * the exact instance that was registered, which is why the listener is kept in a field.
 */
package com.solveren.application.initializers.application

import android.app.Application
import android.content.Context.MODE_PRIVATE
import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.lorbebex.common.android.utils.ApplicationPreferences
import com.lorbebex.noom.preferences.PrefStateListener

class PrefStateListenerInitializer(private val application: Application) :
    Initializer {
    /**
     * Null before onStart and after onStop. SharedPreferences holds its listeners weakly, so this
     * field also keeps the listener from being garbage-collected while registered.
     */
    var prefStateListener: PrefStateListener? = null

    override fun onStart(initializerListener: InitializerListener) {
        prefStateListener = PrefStateListener(application)
        ApplicationPreferences.getApplicationPrefs(application)
            .registerOnSharedPreferenceChangeListener(prefStateListener)

        // Also need to listen for setting changes onto the calorific settings
        application.getSharedPreferences("CalorificSettings", MODE_PRIVATE)
            .registerOnSharedPreferenceChangeListener(prefStateListener)
        initializerListener.onInitialized()
    }

    override fun onStop() {
        ApplicationPreferences.getApplicationPrefs(application)
            .unregisterOnSharedPreferenceChangeListener(prefStateListener)

        application.getSharedPreferences("CalorificSettings", MODE_PRIVATE)
            .unregisterOnSharedPreferenceChangeListener(prefStateListener)
        prefStateListener = null
    }
}
