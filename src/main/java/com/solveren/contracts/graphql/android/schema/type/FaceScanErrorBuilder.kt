/*
 * Collects FaceScanError fields in the builder's field map and wraps them in a FaceScanErrorMap.
 * The two string fields go into the map directly, while the error type is read and written through
 * its enum adapter.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.solveren.contracts.graphql.android.schema.type.adapter.FaceScanErrorType_ResponseAdapter

public class FaceScanErrorBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<FaceScanErrorMap>(customScalarAdapters) {
  init {
    // Set at construction, so every built map carries the FaceScanError type name even if the
    // caller assigns no other field.
    this.__typename = "FaceScanError"
  }

  // Scalar fields are stored directly in the builder's field map
  public var messageTitle: kotlin.String? by __fields

  public var messageBody: kotlin.String? by __fields

  /**
   * Unlike the scalar fields, this one goes through FaceScanErrorType_ResponseAdapter by way of
   * BuilderProperty.
   */
  public var faceScanErrorType: com.solveren.contracts.graphql.android.schema.type.FaceScanErrorType
      by BuilderProperty(FaceScanErrorType_ResponseAdapter)

  /**
   * Wraps the collected fields, so call it only after every assignment has been made.
   */
  public override fun build(): FaceScanErrorMap = FaceScanErrorMap(__fields)
}
