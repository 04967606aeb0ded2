/*
 * Turns the user's access code and latest program into a shared stream of success-kit sections,
 * fetched over a GraphQL subscription. When the access-code/program pair changes, the running
 * subscription is cancelled and a new one starts. Each response becomes a Result, and a failure
 * does not replace earlier non-empty sections.
 */
package com.solveren.successkit.provider.graphql

import com.solveren.account.AccessCodeRepo
import com.solveren.android.lifecycle.AppLifecycleService
import com.solveren.android.lifecycle.whileInForeground
import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.graphql.GraphqlService
import com.solveren.parameters.Parameters
import com.solveren.parameters.featureFlag
import com.solveren.program.ProgramRepo
import com.solveren.successkit.UserSuccessKitSubscription
import com.solveren.successkit.mapper.toSections
import com.solveren.successkit.model.Section
import com.solveren.successkit.provider.SuccessKitProvider
import com.solveren.util.coroutines.IoSupervisor
import com.solveren.util.coroutines.allOf
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.shareIn

class GraphQLSuccessKitProvider @Inject constructor(
  private val graphqlService: GraphqlService,
  private val accessCodeRepo: AccessCodeRepo,
  private val programRepo: ProgramRepo,
  private val parameters: Parameters,
  @IoSupervisor private val scope: CoroutineScope,
  appLifecycleService: AppLifecycleService
) : SuccessKitProvider {

  /**
   * Built once, on first access. With replay = 1, a late collector gets the latest result at once.
   * Sharing starts by combining a subscriber timeout with a foreground condition.
   */
  private val subscription: SharedFlow<Result<List<Section>>> by lazy {
    createSubscription().shareIn(
      scope = scope,
      started = SharingStarted.allOf(
        SharingStarted.WhileSubscribed(SHARE_SUBSCRIPTION_TIMEOUT_MILLIS),
        appLifecycleService.whileInForeground(SHARE_SUBSCRIPTION_TIMEOUT_MILLIS)
      ),
      replay = 1
    )
  }

  /**
   * No request is made until both an access code and a program exist, because nulls are filtered
   * first. Re-emitting an identical pair does not restart the subscription.
   */
  private fun createSubscription(): Flow<Result<List<Section>>> =
    combine(
      accessCodeRepo.accessCodeFlow().filterNotNull(),
      programRepo.latestProgram().filterNotNull()
    ) { accessCode, program ->
      accessCode to program.id
    }
      .distinctUntilChanged()
      .flatMapLatest { (accessCode, programId) ->
        val params = UserSuccessKitSubscription(
          accessCode = accessCode.value,
          programUuid = programId.value
        )
        // The catch turns an exception thrown by this stream into a single failure item, which
        // ends this subscription's flow. The null seed of scan is dropped later by filterNotNull.
        graphqlService.subscription(params)
          .map { response ->
            runCatching {
              // The flag is read for each response, so toggling it affects later mappings.
              // Response errors or mapping errors become Result.failure.
              response.dataAssertNoErrors.successKit.toSections(parameters.useSectionItems)
            }
          }.catch { emit(Result.failure(it)) }
          .scan(null as Result<List<Section>>?) { previous, current ->
            if (previous?.isSuccess == true && previous.getOrNull().orEmpty().isNotEmpty() && current.isFailure) {
              // Keep the last non-empty data instead of propagating a failure.
              previous
            } else {
              // For example, after a success [a, b], a failure emits [a, b] again. After an empty
              // success or a failure, a new failure passes through.
              current
            }
          }
      }.filterNotNull()


  override suspend fun provideSuccessKit() = subscription

}

/**
 * Used as the timeout for both sharing conditions.
 */
private const val SHARE_SUBSCRIPTION_TIMEOUT_MILLIS = 30_000L

/**
 * Chooses how toSections builds sections from each response.
 */
private val Parameters.useSectionItems: Boolean
  by featureFlag(
    key = FeatureFlagKeyProto.Value.SUCCESS_KIT_CLIENT_USE_SECTION_ITEMS,
  )
