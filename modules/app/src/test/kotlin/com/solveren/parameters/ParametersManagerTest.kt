package com.solveren.parameters

import com.solveren.parameters.providers.InitializationState
import com.solveren.parameters.providers.ParametersProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Observing a parameter with a default value while its provider holds the key but no value yet, as
 * the experiments provider does for its typed fields before the experiments are loaded.
 */
class ParametersManagerTest {

    @OptIn(ExperimentalParametersApi::class)
    @Test
    fun aKeyWithoutAValueIsObservedAsItsDefault() = runBlocking {
        val provider = object : ParametersProvider {
            override val state = MutableStateFlow(emptyMap<ParameterScope, InitializationState>())
            override fun containsKey(parameterKey: ParameterKey<*>) = true
            override fun <T> get(parametersKey: ParameterKey<T>): T? = null
            override suspend fun initialize(importance: ImportanceScope, cacheId: String?) {}
            override suspend fun forceUpdate() {}
        }
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val parameters = ParametersManager(listOf(provider), flowOf(null), scope)

        assertEquals(true, parameters.observe(BooleanParameterKey("someFlag", defaultValue = true)).first())
        scope.cancel()
    }
}
