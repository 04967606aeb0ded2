/*
 * Starts the Iterable SDK with an auth handler built over IterableRepo and keeps its email matched
 * to the current account. initialize() sets up the SDK, then a child coroutine collects the
 * account flow, passes each email to the SDK and marks a shared flag true. Because of
 * coroutineScope, initialize() returns only once that collection ends. waitForInitialization()
 * suspends until the first email has been applied.
 */
package com.solveren.iterable

import android.content.Context
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableAuthHandler
import com.iterable.iterableapi.IterableConfig
import com.solveren.account.AccountRepo
import com.solveren.account.Email
import com.solveren.iterable.data.IterableRepo
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@Singleton
class IterableManager @Inject constructor(
    private val context: Context,
    private val iterableRepo: IterableRepo,
    private val accountRepo: AccountRepo,
) {
    private val initializationState = MutableStateFlow(false)

    private fun createAuthHandler(): IterableAuthHandler {
        return DefaultIterableAuthHandler(
            iterableRepo = iterableRepo,
            ioDispatcher = Dispatchers.IO,
        )
    }

    private fun createConfig(): IterableConfig {
        return IterableConfig.Builder()
            .setAuthHandler(createAuthHandler())
            .build()
    }

    suspend fun observeAndSetEmail() {
        accountRepo.accountFlow()
            .map { it?.email }
            .collect {
                // Runs on each emission, passing null when there is no account or no email.
                IterableApi.getInstance().setEmail(it?.value)
                initializationState.value = true
            }
    }

    suspend fun initialize() = coroutineScope {
        IterableApi.initialize(context, API_KEY, createConfig())
        launch {
            observeAndSetEmail()
        }
    }

    private companion object {
        const val API_KEY = "YOUR_ITERABLE_API_KEY"
    }

    /**
     * Returns at once if the flag is already true.
     */
    suspend fun waitForInitialization() {
        initializationState.first { it }
    }
}
