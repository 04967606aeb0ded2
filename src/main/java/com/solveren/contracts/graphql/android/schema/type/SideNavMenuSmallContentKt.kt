/*
 * Builds a SideNavMenuSmallContent map in one call: create a builder, run the block, then build.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildSideNavMenuSmallContent(block: SideNavMenuSmallContentBuilder.() -> Unit): SideNavMenuSmallContentMap = SideNavMenuSmallContentBuilder(customScalarAdapters).apply(block).build()
