/*
 * Sends each initialization mutation through the repository's GraphQL service and emits the
 * resulting URL.
 */
package com.solveren.bodyscan.data

import com.solveren.bodyscan.InitializeBodyScanMutation
import com.solveren.bodyscan.data.internal.toDomain
import java.net.URL
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class InitializeBodyScanUrlCollector<T : Any>(
  private val repo: BodyScanRepoImpl,
) {
  suspend operator fun invoke(
    mutation: Flow<InitializeBodyScanMutation>,
  ): Flow<URL> {
    // One call per element, in order, during collection; any exception ends the flow.
    return mutation.map { mutation ->
      repo.graphqlService.mutation(mutation).dataAssertNoErrors.toDomain()
    }
  }
}
