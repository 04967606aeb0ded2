/*
 * Collects one SetShowAvatarSettingResponse into __fields. __typename is preset in the
 * constructor, and showAvatar is stored directly under its own key with no adapter involved.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class SetShowAvatarSettingResponseBuilder(
  customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<SetShowAvatarSettingResponseMap>(customScalarAdapters) {
  /**
   * Updated showAvatar setting
   */
  var showAvatar: Boolean by __fields

  init {
    __typename = "SetShowAvatarSettingResponse"
  }

  override fun build(): SetShowAvatarSettingResponseMap =
      SetShowAvatarSettingResponseMap(__fields)
}
