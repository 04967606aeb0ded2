/*
 * Gathers SuccessKitArticle fields by name in the inherited map, then wraps that map as the built
 * result.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class SuccessKitArticleBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<SuccessKitArticleMap>(customScalarAdapters){
  init {
    __typename = "SuccessKitArticle"
  }

  /**
   * Passes the live field map, not a copy, so later sets on this builder show in the result.
   */
  override fun build(): SuccessKitArticleMap = SuccessKitArticleMap(__fields)

  /**
   * Reading a property that was never assigned throws, even though its type is nullable.
   */
  var analyticsTag: String?
      by __fields

  var contentUrl: String?
      by __fields

  var imageUrl: String?
      by __fields

  var subhead: String?
      by __fields

  var title: String?
      by __fields
}
