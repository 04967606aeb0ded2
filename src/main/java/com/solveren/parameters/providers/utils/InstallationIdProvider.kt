/*
 * Keeps a per-installation identifier in SharedPreferences, creating and saving a random UUID the
 * first time and reusing the stored one afterwards. The id is held in a state flow. installationId
 * passes it through RxJava as an Option, because RxJava streams cannot carry null, then unwraps it
 * back to a nullable string.
 */
package com.solveren.parameters.providers.utils

import android.content.SharedPreferences
import arrow.core.Option
import com.solveren.logger.NoomLogger
import com.solveren.util.coroutines.IoSupervisor
import io.reactivex.Observable
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable

class InstallationIdProvider(
    installationIdPreferences: SharedPreferences,
    @IoSupervisor val coroutineScope: CoroutineScope
)  {
    private val state: MutableStateFlow<String?> = MutableStateFlow(null)
    private val cachedInstallationId: String

    init {
        val id = installationIdPreferences.getString(INSTALLATION_ID_CACHE_KEY, null)
        if (id == null) {
            val newInstallationId = UUID.randomUUID().toString()
            cachedInstallationId = newInstallationId
            // apply writes asynchronously, so the id is used from memory right away.
            installationIdPreferences.edit().putString(INSTALLATION_ID_CACHE_KEY, newInstallationId).apply()
        } else {
            cachedInstallationId = id
        }
        NoomLogger.i("InstallationIdProvider", "Installation ID: $cachedInstallationId")
        state.value = cachedInstallationId
    }

    fun installationId(): Flow<String?> {
        val optionFlow = OptionFlow(state)

        // Each call builds a fresh chain whose collection runs in the supplied scope's context;
        // since the state flow never completes, neither does the result.
        val observable: Observable<Option<String>> = optionFlow.asObservable(coroutineScope.coroutineContext)

        val flow = observable.asFlow()
        return OptionOrNullFlow(flow)
    }

    companion object {
        private const val INSTALLATION_ID_CACHE_KEY = "INSTALLATION_ID_KEY"
    }
}
