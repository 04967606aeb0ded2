/*
 * Declares the CurrencyEarnedCelebrationFlowType union, whose members are the modal and toast
 * celebration object types.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

/**
 * A union of types for different flows of receiving currency
 */
public class CurrencyEarnedCelebrationFlowType() {
  /**
   * The factory yields an OtherCurrencyEarnedCelebrationFlowTypeBuilder rather than a member
   * builder, so the concrete typename is set separately, as
   * buildOtherCurrencyEarnedCelebrationFlowType does.
   */
  public companion object : BuilderFactory<OtherCurrencyEarnedCelebrationFlowTypeBuilder> {
    public val type: UnionType = UnionType("CurrencyEarnedCelebrationFlowType",
      CurrencyEarnedCelebrationModal.type,
      CurrencyEarnedCelebrationToast.type,
    )

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherCurrencyEarnedCelebrationFlowTypeBuilder =
        OtherCurrencyEarnedCelebrationFlowTypeBuilder(customScalarAdapters)
  }
}
