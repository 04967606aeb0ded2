/*
 * Chooses between the GraphQL and usermodel tool providers on each call, using the
 * isGraphQLUserToolsEnabled parameter, and delegates reads and pin updates to the selected one.
 * Both backends are held as javax Providers and resolved with get() only when the flag picks them,
 * so the other one is not requested. Reads are deferred in a cold flow until login-scoped
 * parameters have loaded.
 */
package com.solveren.userTools.provider

import com.solveren.parameters.Parameters
import com.solveren.parameters.ProviderScope
import com.solveren.userTools.PinState
import com.solveren.userTools.ToolState
import com.solveren.userTools.ToolType
import com.solveren.userTools.model.UserToolsStateOperationResult
import com.solveren.userTools.provider.graphql.GraphQLToolsProvider
import com.solveren.userTools.provider.usermodel.UserModelToolsProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Provider that can be configured to source data from remote "usermodel" or graphql endpoint.
 * The [toolStates] flow waits for the [ProviderScope.LOGIN] parameters to be initialized
 * before fetching the data.
 */
@Singleton
class ConfigurableUserToolsProvider @Inject constructor(
    private val userModelToolsProvider: Provider<UserModelToolsProvider>,
    private val graphqlToolsProvider: Provider<GraphQLToolsProvider>,
    private val parameters: Parameters,
) : UserToolsProvider {

    override fun toolStates(): Flow<Map<ToolType, ToolState>> = flow {
        // Waiting first makes the flag read in fetchToolStates see login parameters. The backend
        // is picked once per collection, so a flag change only affects later collectors.
        parameters.waitForInitialization(ProviderScope.LOGIN)
        emitAll(fetchToolStates())
    }

    /**
     * Unlike toolStates, this reads the flag without waiting for login parameter initialization.
     */
    override suspend fun updateToolsPinStates(states: Map<ToolType, PinState>): UserToolsStateOperationResult {
        return if (parameters.isGraphQLUserToolsEnabled) {
            graphqlToolsProvider.get().updateToolsPinStates(states)
        } else {
            userModelToolsProvider.get().updateToolsPinStates(states)
        }
    }

    //region Internal

    private fun fetchToolStates(): Flow<Map<ToolType, ToolState>> {
        return if (parameters.isGraphQLUserToolsEnabled) {
            graphqlToolsProvider.get().toolStates()
        } else {
            userModelToolsProvider.get().toolStates()
        }
    }

    //endregion
}
