/*
 * Builds an OtherSuccessKitSectionItemMap for a typename the caller chooses, inside an Apollo
 * BuilderScope and with that scope's custom scalar adapters.
 */
@file:JvmName("SuccessKitSectionItemKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildOtherSuccessKitSectionItem(typename: String,
    block: OtherSuccessKitSectionItemBuilder.() -> Unit): OtherSuccessKitSectionItemMap =
    OtherSuccessKitSectionItemBuilder(customScalarAdapters).apply(block).apply {
	// Set after the block runs, so the typename argument replaces any __typename the block
	// assigned.
	__typename = typename
}.build()
