/*
 * Names a schema union of five object types; its companion, as a BuilderFactory, hands out
 * OtherUpsellAdContentBuilder instances tied to the given scalar adapters.
 * buildOtherUpsellAdContent fills one of these and then stamps it with a typename from the caller.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class UpsellAdContent {
  companion object : BuilderFactory<OtherUpsellAdContentBuilder> {
    val type: UnionType = UnionType("UpsellAdContent", HomeLargeContent.type, SideNavMenuSmallContent.type, NavigationButtonContent.type, WeightGraphContent.type, HomeScreenCarouselTileContent.type)

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherUpsellAdContentBuilder = OtherUpsellAdContentBuilder(customScalarAdapters)
  }
}
