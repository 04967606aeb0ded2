/*
 * Holds the schema InterfaceType for SuccessKitSectionItem, and its companion answers newBuilder
 * with an OtherSuccessKitSectionItemBuilder that uses the given scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.InterfaceType

public class SuccessKitSectionItem {
  public companion object : BuilderFactory<OtherSuccessKitSectionItemBuilder> {
    /**
     * Built from the name alone, so this object records no fields and no possible types.
     */
    public val type: InterfaceType =
        InterfaceType.Builder("SuccessKitSectionItem").build()

    public
        override fun newBuilder(customScalarAdapters: CustomScalarAdapters): OtherSuccessKitSectionItemBuilder
        = OtherSuccessKitSectionItemBuilder(customScalarAdapters)
  }
}
