/*
 * Collects fields in the ObjectBuilder's __fields map; build hands that map to the
 * OtherCurrencyEarnedNotificationTypeMap constructor.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class OtherCurrencyEarnedNotificationTypeBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<OtherCurrencyEarnedNotificationTypeMap>(customScalarAdapters) {
  override fun build(): OtherCurrencyEarnedNotificationTypeMap = OtherCurrencyEarnedNotificationTypeMap(__fields)
}
