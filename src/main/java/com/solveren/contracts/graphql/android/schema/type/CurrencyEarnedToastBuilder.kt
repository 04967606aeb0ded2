/*
 * Collects CurrencyEarnedToast fields and wraps the base builder's field map as a
 * CurrencyEarnedToastMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.solveren.contracts.graphql.android.schema.type.adapter.CurrencyEarnedToastReason_ResponseAdapter

public class CurrencyEarnedToastBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<CurrencyEarnedToastMap>(customScalarAdapters) {
  /**
   * The reason enum is stored in the shared field map after conversion through its response
   * adapter, and reads convert it back the same way.
   */
  public var toastReason: CurrencyEarnedToastReason by BuilderProperty(CurrencyEarnedToastReason_ResponseAdapter)

  init {
    this.__typename = "CurrencyEarnedToast"
  }

  public override fun build(): CurrencyEarnedToastMap = CurrencyEarnedToastMap(__fields)
}
