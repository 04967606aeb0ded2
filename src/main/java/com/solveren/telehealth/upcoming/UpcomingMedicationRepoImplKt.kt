/*
 * Default cursor pagination for subscriptions, built from 10 and an empty list and wrapped as an
 * Apollo Optional.
 */
package com.solveren.telehealth.upcoming

import com.apollographql.apollo.api.Optional
import com.solveren.contracts.graphql.android.schema.type.CursorPagination
import com.solveren.graphql.api.apolloOptional
import kotlin.collections.emptyList

internal val DEFAULT_SUBSCRIPTION_CURSOR: Optional<CursorPagination> = CursorPagination(
    10,
    emptyList(),
).apolloOptional
