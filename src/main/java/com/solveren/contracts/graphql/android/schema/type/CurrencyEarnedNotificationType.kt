/*
 * Describes a union whose members are the modal and toast object types. Its companion hands out
 * builders for union values whose concrete type the caller names.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class CurrencyEarnedNotificationType {
  companion object : BuilderFactory<OtherCurrencyEarnedNotificationTypeBuilder> {
    val type: UnionType =
        UnionType("CurrencyEarnedNotificationType", CurrencyEarnedModal.type,
        CurrencyEarnedToast.type)

    /**
     * Passes the caller's scalar adapters to the new builder unchanged.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherCurrencyEarnedNotificationTypeBuilder =
        OtherCurrencyEarnedNotificationTypeBuilder(customScalarAdapters)
  }
}
