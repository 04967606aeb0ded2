/*
 * The companion acts as the BuilderFactory for Document objects. It exposes the GraphQL object
 * type named Document and creates a DocumentBuilder bound to the given scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class Document {
  companion object : BuilderFactory<DocumentBuilder> {
    val type: ObjectType = ObjectType.Builder("Document").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): DocumentBuilder = DocumentBuilder(customScalarAdapters)
  }
}
