/*
 * Maps initialization mutations to URLs, one GraphQL request per mutation.
 */
package com.solveren.bodyscan.data

import com.solveren.bodyscan.InitializeBodyScanMutation
import com.solveren.bodyscan.data.internal.toDomain
import java.net.URL
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class InitializeBodyScanUrlFlow(
  private val repo: BodyScanRepoImpl,
) {
  operator fun invoke(
    request: Flow<InitializeBodyScanMutation>,
  ): Flow<URL> {
    // Requests start only on collection and never overlap, since map awaits each response.
    return request.map { result ->
      repo.graphqlService.mutation(result).dataAssertNoErrors.toDomain()
    }
  }
}
