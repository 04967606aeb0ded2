/*
 * Builds CompositeMealItem data as a map in the inherited __fields. Plain properties such as name,
 * portion and simpleMealItems are stored directly under their property names. The UUID properties
 * go through Apollo BuilderProperty with UuidAdapter, so their values pass through the adapter
 * rather than being stored as raw UUID objects. build() then wraps the collected map in a
 * CompositeMealItemMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import com.solveren.contracts.graphql.android.UuidAdapter
import java.util.UUID

class CompositeMealItemBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<CompositeMealItemMap>(customScalarAdapters) {
  private val nameMap: MutableMap<String, Any?> = __fields

  /**
   * The non-null adapter is used here, so loggedUuid expects a real UUID value.
   */
  private val loggedUuidProperty: BuilderProperty<UUID> = BuilderProperty(UuidAdapter)

  /**
   * nullable() wraps the adapter so that originUuid can hold null.
   */
  private val originUuidProperty: BuilderProperty<UUID?> = BuilderProperty(UuidAdapter.nullable())

  private val portionMap: MutableMap<String, Any?> = __fields

  private val simpleMealItemsMap: MutableMap<String, Any?> = __fields

  public var name: String by nameMap

  public var loggedUuid: UUID by loggedUuidProperty

  public var originUuid: UUID? by originUuidProperty

  /**
   * Although the type is nullable, map delegation still throws NoSuchElementException if this is
   * read before being set, because a missing key does not count as null.
   */
  public var portion: PortionMap? by portionMap

  /**
   * Items must already be built SimpleMealItemMap instances and are stored in the list as given.
   */
  public var simpleMealItems: List<SimpleMealItemMap> by simpleMealItemsMap

  init {
    __typename = "CompositeMealItem"
  }

  override fun build(): CompositeMealItemMap = CompositeMealItemMap(__fields)
}
