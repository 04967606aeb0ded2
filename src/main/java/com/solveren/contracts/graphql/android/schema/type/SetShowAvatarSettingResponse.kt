/*
 * Declares the SetShowAvatarSettingResponse object type from its name alone. Its companion creates
 * SetShowAvatarSettingResponseBuilder instances bound to the supplied custom scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class SetShowAvatarSettingResponse {
  companion object : BuilderFactory<SetShowAvatarSettingResponseBuilder> {
    val type: ObjectType = ObjectType.Builder("SetShowAvatarSettingResponse").build()

    override
        fun newBuilder(customScalarAdapters: CustomScalarAdapters): SetShowAvatarSettingResponseBuilder
        = SetShowAvatarSettingResponseBuilder(customScalarAdapters)
  }
}
