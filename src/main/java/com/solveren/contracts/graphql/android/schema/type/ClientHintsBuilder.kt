/*
 * Fills the inherited __fields map for ClientHints, with the typename set at construction, and
 * wraps it in a ClientHintsMap on build.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

public class ClientHintsBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<ClientHintsMap>(customScalarAdapters) {
  init {
    __typename = "ClientHints"
  }

  public override fun build(): ClientHintsMap = ClientHintsMap(__fields)

  /**
   * This flag is nullable, but reading it before it is assigned still throws, because the map must
   * hold the key.
   */
  public var usedDayOffsetStrategy: Boolean? by __fields

  public var enableClientPostCore: Boolean? by __fields
}
