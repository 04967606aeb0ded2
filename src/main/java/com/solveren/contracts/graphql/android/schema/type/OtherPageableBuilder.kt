/*
 * Collects field values in the inherited __fields map and wraps them in an OtherPageableMap when
 * build is called.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class OtherPageableBuilder internal constructor(customScalarAdapters: CustomScalarAdapters) :
  ObjectBuilder<OtherPageableMap>(customScalarAdapters) {
  override fun build(): OtherPageableMap {
    return OtherPageableMap(__fields)
  }

  /**
   * Kotlin map delegation stores this value under the key "pageInfo", and totalCount under
   * "totalCount".
   */
  var pageInfo: CursorPageInfoMap? by __fields

  var totalCount: Int? by __fields
}
