package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.solveren.contracts.graphql.android.schema.type.adapter.FaceScanInitializationState_ResponseAdapter

/**
 * Collects field values into __fields and wraps them as a FaceScanInitializationInfoMap.
 */
public class FaceScanInitializationInfoBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<FaceScanInitializationInfoMap>(customScalarAdapters) {
  init {
    // Set in init so every built map carries the GraphQL type name before the caller's block runs.
    __typename = "FaceScanInitializationInfo"
  }

  /**
   * The upload url
   */
  public var uploadUrl: String by __fields

  /**
   * The HTTP upload method
   */
  public var uploadMethod: String by __fields

  /**
   * Headers to include with the upload
   */
  public var uploadHeaders: List<FaceScanImageUploadHeaderMap> by __fields

  /**
   * The MIME content type of what is being uploaded
   */
  public var uploadContentType: String by __fields

  /**
   * The current state of initialization
   */
  public var state: FaceScanInitializationState by BuilderProperty(FaceScanInitializationState_ResponseAdapter)

  /**
   * The content of the processing screen
   */
  public var processingScreenData: FaceScanProcessingMap by __fields

  /**
   * A title for an error when the face scan initialization fails
   */
  public var errorMessageTitle: String? by __fields

  /**
   * A message to accompany the `errorMessageTitle`
   */
  public var errorMessageBody: String? by __fields


  /**
   * Wraps the collected fields as they are; properties never assigned are simply absent from the
   * map.
   */
  override fun build(): FaceScanInitializationInfoMap = FaceScanInitializationInfoMap(__fields)
}
