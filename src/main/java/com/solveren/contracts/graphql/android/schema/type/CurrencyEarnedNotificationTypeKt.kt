/*
 * Builds one value of the union, with the caller naming its concrete member type.
 */
@file:JvmName("CurrencyEarnedNotificationTypeKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildOtherCurrencyEarnedNotificationType(typename: String, block:
    OtherCurrencyEarnedNotificationTypeBuilder.() -> Unit):
    OtherCurrencyEarnedNotificationTypeMap {
  val builder = OtherCurrencyEarnedNotificationTypeBuilder(customScalarAdapters)
  builder.block()
  // Set after the block runs, so the typename argument replaces any __typename the block assigned.
  builder.__typename = typename
  return builder.build()
}
