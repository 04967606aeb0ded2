/*
 * Describes the ExampleInterfaceContent interface type: the companion hands out
 * OtherExampleInterfaceContentBuilder instances for given scalar adapters and holds the
 * InterfaceType that ExampleArticle and ExampleMultipleChoiceQuiz list as their interface.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.InterfaceType

public class ExampleInterfaceContent {
  public companion object : BuilderFactory<OtherExampleInterfaceContentBuilder> {
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters): OtherExampleInterfaceContentBuilder = OtherExampleInterfaceContentBuilder(customScalarAdapters)

    public val type: InterfaceType = InterfaceType.Builder("ExampleInterfaceContent").build()
  }
}
