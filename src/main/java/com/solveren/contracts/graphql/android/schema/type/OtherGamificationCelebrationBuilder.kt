/*
 * Gathers fields via Apollo's ObjectBuilder and produces an OtherGamificationCelebrationMap from
 * them, handing the custom scalar adapters to the base class.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

@Suppress("unused")
public class OtherGamificationCelebrationBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherGamificationCelebrationMap>(customScalarAdapters) {
  /**
   * Wraps the inherited __fields as they are, adding no checks.
   */
  override fun build(): OtherGamificationCelebrationMap =
      OtherGamificationCelebrationMap(
      __fields = __fields,
  )
}
