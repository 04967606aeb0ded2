package com.solveren.bodyscan.data

import androidx.collection.LruCache
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.solveren.contracts.graphql.android.schema.type.CursorPagination
import com.solveren.contracts.graphql.android.schema.type.Sort
import com.solveren.contracts.graphql.android.schema.type.SortOrder
import com.solveren.graphql.api.getApolloOptional
import java.time.LocalDate
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow

private const val DEBOUNCE_TIMEOUT = 5L
private const val CACHE_SIZE = 2

/**
 * Returns null instead of throwing when the response has errors or no data.
 */
private inline fun <T : Operation.Data> ApolloResponse<T>.catching(): T? {
    return try {
        dataAssertNoErrors
    } catch (e: Throwable) {
        null
    }
}

/**
 * Looks up by the key's date in its own zone, and throws if no flow is cached for that date.
 */
private operator fun LruCache<LocalDate, Flow<CurrentBodyScanStatus>>.get(
    key: ZonedDateTime,
): Flow<CurrentBodyScanStatus> = get(
    key = key.toLocalDate()
)!!

/**
 * True only while the current scan's status is neither failed nor ready.
 */
private fun CurrentBodyScanStatus.isDynamicState(): Boolean {
    return when (this) {
        // Read the real source of truth- the status of the current scan.
        is CurrentBodyScanStatus.BodyScan -> status.isProcessing()
        is CurrentBodyScanStatus.ReadyForNewScan -> false
    }
}

private fun pagination(
    first: Int,
    after: String? = null,
    sortOrder: SortOrder = SortOrder.DESCENDING,
): Optional<CursorPagination> {
    val cursor = after.getApolloOptional()
    // Order defaults to descending unless a sortOrder is given.
    val sort = listOf(Sort(order = sortOrder.getApolloOptional()))
    return CursorPagination(
        first = first,
        sort = sort,
        after = cursor
    ).getApolloOptional()
}
