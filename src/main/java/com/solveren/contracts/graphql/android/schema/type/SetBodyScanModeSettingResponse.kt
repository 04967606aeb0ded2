/*
 * Declares the SetBodyScanModeSettingResponse object type from its name alone. Its companion
 * creates SetBodyScanModeSettingResponseBuilder instances bound to the supplied custom scalar
 * adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class SetBodyScanModeSettingResponse {
  companion object : BuilderFactory<SetBodyScanModeSettingResponseBuilder> {
    val type: ObjectType = ObjectType.Builder("SetBodyScanModeSettingResponse").build()

    override
        fun newBuilder(customScalarAdapters: CustomScalarAdapters): SetBodyScanModeSettingResponseBuilder
        = SetBodyScanModeSettingResponseBuilder(customScalarAdapters)
  }
}
