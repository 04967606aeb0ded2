/*
 * Pairs five custom scalar types of the schema with their adapters in one shared top-level value,
 * built once and reused wherever this registry is passed.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.adapter.JavaLocalDateAdapter
import com.apollographql.apollo.adapter.JavaLocalDateTimeAdapter
import com.apollographql.apollo.adapter.JavaLocalTimeAdapter
import com.apollographql.apollo.adapter.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.solveren.contracts.graphql.android.UuidAdapter

val __CustomScalarAdapters: CustomScalarAdapters =
        CustomScalarAdapters.Builder()
        .add(LocalDate.type, JavaLocalDateAdapter)
        .add(LocalDateTime.type, JavaLocalDateTimeAdapter)
        .add(LocalTime.type, JavaLocalTimeAdapter)
        .add(OffsetDateTime.type, JavaOffsetDateTimeAdapter)
        .add(UUID.type, UuidAdapter)
        .build()
