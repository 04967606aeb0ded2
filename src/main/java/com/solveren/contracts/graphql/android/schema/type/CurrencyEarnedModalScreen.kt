/*
 * Describes the CurrencyEarnedModalScreen union, whose only listed member is GoalAchievedScreen.
 * Its companion is the union's BuilderFactory and creates OtherCurrencyEarnedModalScreenBuilder
 * instances from the given adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

public class CurrencyEarnedModalScreen {
  public companion object : BuilderFactory<OtherCurrencyEarnedModalScreenBuilder> {
    public val type: UnionType = UnionType("CurrencyEarnedModalScreen", GoalAchievedScreen.type)

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherCurrencyEarnedModalScreenBuilder = OtherCurrencyEarnedModalScreenBuilder(customScalarAdapters)
  }
}
