/*
 * Lets code in a BuilderScope create a CursorPageInfoMap by configuring a fresh builder in a
 * lambda and then building it.
 */
@file:JvmName("CursorPageInfoKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildCursorPageInfo(block: CursorPageInfoBuilder.() -> Unit): CursorPageInfoMap {
  val builder = CursorPageInfoBuilder(customScalarAdapters)
  block.invoke(builder)
  return builder.build()
}
