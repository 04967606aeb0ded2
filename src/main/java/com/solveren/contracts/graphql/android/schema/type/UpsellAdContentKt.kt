@file:JvmName("UpsellAdContentKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * The block runs on a fresh builder, and the returned map always carries the given typename.
 */
inline fun BuilderScope.buildOtherUpsellAdContent(typename: String, block: OtherUpsellAdContentBuilder.() -> Unit): OtherUpsellAdContentMap {
  val builder = OtherUpsellAdContentBuilder(customScalarAdapters)
  builder.apply(block)
  // The typename is set after the block so the caller cannot override it
  builder.__typename = typename
  return builder.build()
}
