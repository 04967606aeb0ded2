/*
 * Runs Apollo GraphQL queries, mutations, cached queries and subscriptions only while the user is
 * logged in, and re-runs an operation after a token refresh when its response carries an auth
 * error. Each operation starts from prepareAuthState, which waits for a logged-in state and then
 * ends at the next logout. At that point flatMapLatest swaps the running request for an empty
 * flow. The shared authState flow closes both clients' web sockets on logout, and the shared
 * refresh flow closes them after a token refresh. applyAuthRetryLogic wraps each operation's
 * response flow and re-subscribes to it after each refresh, up to five times.
 */
package com.solveren.graphql.internal

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.apollographql.apollo.cache.normalized.watch
import com.apollographql.apollo.exception.CacheMissException
import com.apollographql.apollo.network.ws.WebSocketNetworkTransport
import com.apollographql.apollo.network.ws.closeConnection
import com.solveren.coroutines.sharedFlow
import com.solveren.graphql.authentication.TokenInvalidatedException
import com.solveren.graphql.authentication.TokenRefresher
import com.solveren.graphql.authentication.UnauthenticatedException
import com.solveren.graphql.cache.GraphqlServiceWithCaching
import com.solveren.logger.NoomLogger
import com.solveren.network.AuthenticationStateProvider
import com.solveren.network.di.ApolloBaseClient
import com.solveren.network.di.ApolloCacheClient
import com.solveren.util.coroutines.Io

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.transformWhile

@Singleton
class GraphqlServiceImpl @Inject constructor(
  @ApolloBaseClient private val apolloClientProvider: Provider<ApolloClient>,
  @ApolloCacheClient private val apolloCacheClientProvider: Provider<ApolloClient>,
  private val tokenRefresher: TokenRefresher,
  authStateProvider: AuthenticationStateProvider,
  @Io scope: CoroutineScope
) : GraphqlServiceWithCaching {

  /**
   * Shared with replay 1 so each new operation sees the latest state at once. The logout side
   * effect in onEach runs once per upstream emission, not once per subscriber, and the upstream
   * runs only while at least one operation is subscribed.
   */
  private val authState = authStateProvider.authState()
    .dropWhile { !it } // Skip leading logged-out states
    .distinctUntilChanged()
    .onEach { isLoggedIn ->
      if (!isLoggedIn) {
        // Close web sockets when logging out
        this.close(UnauthenticatedException())
      }
    }
    .shareIn(
      scope = scope,
      started = SharingStarted.WhileSubscribed(),
      replay = 1
    )

  /**
   * Retries in applyAuthRetryLogic wait on the first value of this flow before re-subscribing.
   */
  private val refresh: SharedFlow<Unit> = scope.sharedFlow {
    tokenRefresher.refresh()
    this.close(TokenInvalidatedException())
  }

  /**
   * Both clients are fetched from their providers on every access instead of being kept in a
   * field.
   */
  private val apolloClient: ApolloClient
    get() = apolloClientProvider.get()

  private val apolloCacheClient: ApolloClient
    get() = apolloCacheClientProvider.get()

  /**
   * Each emission on retry makes transformLatest cancel the current collection of the receiver and
   * start a new one. For example, if every response is an auth error, attempts goes from 0 to 5
   * over five retries, and the sixth response is emitted downstream unchanged, errors included.
   */
  private fun <D : Operation.Data> Flow<ApolloResponse<D>>.applyAuthRetryLogic(): Flow<ApolloResponse<D>> =
    flow {
      // To avoid infinite loops if the backend returns the same error every time
      var attempts = 0
      // With no replay, only signals sent while transformLatest is collecting retry start a new
      // subscription; onStart supplies the first one.
      val retry = MutableSharedFlow<Unit>()
      retry.onStart { emit(Unit) } // start stream
        .transformLatest {
          emitAll(this@applyAuthRetryLogic) // re-subscribe to original Flow
        }
        .collect { response ->
          if (response.exception != null) {
            // Exceptions are only logged; the response still goes through the auth check below
            // and, unless retried, is passed on.
            NoomLogger.d("GraphQL", "Error in operation")
            val errorMessageDebug = response.exception?.stackTraceToString().orEmpty()
            NoomLogger.d("GraphQL", errorMessageDebug)
          }
          // Retry after a token refresh if any of the response errors is an auth error
          if (response.errors.orEmpty().any { it.isAuthError() } && attempts < 5) {
            refresh.first() // suspends until token is refreshed
            attempts++

            retry.emit(Unit) // try again
          } else {
            // No auth error, or too many attempts: pass the response on
            emit(response)
          }
        }
    }

  /**
   * Closes the web socket connections of both clients with the given reason.
   */
  private fun close(reason: Throwable) {
    // Only web socket transports hold a connection to close; other transports are left alone.
    val apolloTransport = apolloClient.networkTransport
    if (apolloTransport is WebSocketNetworkTransport) {
      apolloTransport.closeConnection(reason)
    }
    val cacheTransport = apolloCacheClient.networkTransport
    if (cacheTransport is WebSocketNetworkTransport) {
      cacheTransport.closeConnection(reason)
    }
  }

  // An auth error is one whose message starts with "unauthorized", ignoring case
  private fun Error.isAuthError(): Boolean = message.startsWith("unauthorized", true)

  /**
   * Sends through the base client; a false from prepareAuthState switches flatMapLatest to
   * emptyFlow, which cancels an unfinished request.
   */
  private fun <D : Mutation.Data> mutationFlow(mutation: Mutation<D>) =
    prepareAuthState()
      .flatMapLatest { loggedIn ->
        if (loggedIn) {
          apolloClient
            .mutation(mutation)
            .toFlow()
            .applyAuthRetryLogic()
        } else {
          emptyFlow()
        }
      }

  /**
   * Same flow as mutationFlow, sent through the cache client instead of the base client.
   */
  private fun <D : Mutation.Data> mutationWithCacheFlow(mutation: Mutation<D>) =
    prepareAuthState()
      .flatMapLatest { loggedIn ->
        if (loggedIn) {
          apolloCacheClient
            .mutation(mutation)
            .toFlow()
            .applyAuthRetryLogic()
        } else {
          emptyFlow()
        }
      }

  /**
   * Yields at most true then false, and completes after the false. Example: a replayed false, then
   * true, then false gives true, false and the end of the flow.
   */
  private fun prepareAuthState(): Flow<Boolean> =
    authState
      // A shared upstream restarted for a new operation gives again the state it replays: the operation starts once
      .distinctUntilChanged()
      // wait until the user is logged in
      .dropWhile { !it }
      .transformWhile { // cannot use `takeWhile()` because it does not propagate `false`, need final emission
        emit(it)
        it
      }

  private fun <D : Query.Data> queryFlow(query: Query<D>) =
    prepareAuthState()
      .flatMapLatest { loggedIn ->
        if (loggedIn) {
          apolloClient
            .query(query)
            .toFlow()
            .applyAuthRetryLogic()
        } else {
          emptyFlow()
        }
      }

  override suspend fun <D : Mutation.Data> mutation(mutation: Mutation<D>): ApolloResponse<D> {
    // first() throws NoSuchElementException if the flow completes with no response, which happens
    // when the user logs out before the mutation answers.
    return mutationFlow(mutation).first()
  }

  override suspend fun <D : Mutation.Data> mutationWithCache(mutation: Mutation<D>): ApolloResponse<D> {
    return mutationWithCacheFlow(mutation).first()
  }

  override suspend fun <D : Query.Data> query(query: Query<D>): ApolloResponse<D> {
    // Suspends until the user is logged in, then returns the first response left after auth
    // retries; the same empty-flow case as mutation applies.
    return queryFlow(query).first()
  }

  override fun <D : Query.Data> queryWithCache(query: Query<D>, forceRefresh: Boolean): Flow<ApolloResponse<D>> =
    prepareAuthState()
      .flatMapLatest { loggedIn ->
        if (loggedIn) {
          // With forceRefresh the cache is skipped and the network is used; otherwise the cache is
          // read first and the network is used only on a miss.
          val fetchPolicy = if (forceRefresh) FetchPolicy.NetworkOnly else FetchPolicy.CacheFirst

          val queryWithCache = apolloCacheClient
            .query(query)
            .fetchPolicy(fetchPolicy)

          // watch keeps the flow open to emit later cache changes for this query, so the retry
          // logic and the filter also apply to those emissions.
          queryWithCache
            .watch()
            .applyAuthRetryLogic()
            .filter { apolloResponse ->
              // Cache misses are not passed on
              apolloResponse.exception !is CacheMissException
            }
        } else {
          emptyFlow()
        }
      }

  override fun <D : Subscription.Data> subscription(subscription: Subscription<D>): Flow<ApolloResponse<D>> =
    prepareAuthState()
      .flatMapLatest { loggedIn ->
        if (loggedIn) {
          // On logout this flow ends through the false from prepareAuthState, while authState also
          // closes the web socket the subscription runs on.
          apolloClient
            .subscription(subscription)
            .toFlow()
            .applyAuthRetryLogic()
        } else {
          emptyFlow()
        }
      }
}
