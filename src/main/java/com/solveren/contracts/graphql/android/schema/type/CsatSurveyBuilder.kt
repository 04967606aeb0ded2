/*
 * Accumulates CsatSurvey fields in the inherited field map; each setter writes there, and build
 * wraps that map in a CsatSurveyMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.solveren.contracts.graphql.android.schema.type.adapter.CsatSurveyStatus_ResponseAdapter
import com.solveren.contracts.graphql.android.schema.type.adapter.CsatSurveyType_ResponseAdapter

public class CsatSurveyBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<CsatSurveyMap>(customScalarAdapters) {
  init {
    __typename = "CsatSurvey"
  }

  public override fun build(): CsatSurveyMap = CsatSurveyMap(__fields = __fields)

  /**
   * Map-delegated under the key "id"; reading it before assignment throws NoSuchElementException.
   */
  public var id: String by __fields

  /**
   * Goes through BuilderProperty with the enum's response adapter, not straight into the map.
   */
  public var type: CsatSurveyType by BuilderProperty(CsatSurveyType_ResponseAdapter)

  public var status: CsatSurveyStatus by BuilderProperty(CsatSurveyStatus_ResponseAdapter)

  public var rating: Int? by __fields

  public var textFeedback: String? by __fields
}
