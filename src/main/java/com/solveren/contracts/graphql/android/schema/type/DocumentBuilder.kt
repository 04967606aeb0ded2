/*
 * Collects a Document's fields in the builder's __fields map and wraps them in a DocumentMap on
 * build. isAccepted writes the map directly, while type and lastAcceptedTime go through
 * BuilderProperty with their adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.adapter.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import com.solveren.contracts.graphql.android.schema.type.adapter.DocumentType_ResponseAdapter

class DocumentBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<DocumentMap>(customScalarAdapters) {
  /**
   * type is the only non-nullable field here, so its adapter is used without nullable().
   */
  var type: com.solveren.contracts.graphql.android.schema.type.DocumentType by
      BuilderProperty(DocumentType_ResponseAdapter)
  
  private val isAcceptedDelegate: MutableMap<String, kotlin.Any?> = __fields
  
  var isAccepted: kotlin.Boolean? by isAcceptedDelegate
  
  /**
   * The java.time OffsetDateTime adapter is made nullable so this field can hold null.
   */
  var lastAcceptedTime: java.time.OffsetDateTime? by
      BuilderProperty(JavaOffsetDateTimeAdapter.nullable())
  
  init {
    __typename = "Document"
  }
  
  override fun build(): DocumentMap = DocumentMap(__fields)
}
