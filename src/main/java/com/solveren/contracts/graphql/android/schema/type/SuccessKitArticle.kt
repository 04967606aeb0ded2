/*
 * Describes the SuccessKitArticle schema object, marks it as implementing the
 * SuccessKitSectionItem interface, and supplies its builder factory.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class SuccessKitArticle {
  companion object : BuilderFactory<SuccessKitArticleBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) = SuccessKitArticleBuilder(customScalarAdapters)

    /**
     * Reads SuccessKitSectionItem.type while this companion initializes.
     */
    val type: ObjectType = ObjectType.Builder("SuccessKitArticle").interfaces(listOf(
        SuccessKitSectionItem.type)).build()
  }
}
