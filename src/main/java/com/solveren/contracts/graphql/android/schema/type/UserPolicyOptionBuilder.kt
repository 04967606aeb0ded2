/*
 * Collects UserPolicyOption fields for a UserPolicyOptionMap. The access code is stored directly
 * in the inherited __fields map. Policy and status go through BuilderProperty with their response
 * adapters. On build, the collected fields are wrapped, and __typename is preset in init.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.solveren.contracts.graphql.android.schema.type.adapter.PolicyOptionStatus_ResponseAdapter
import com.solveren.contracts.graphql.android.schema.type.adapter.Policy_ResponseAdapter

class UserPolicyOptionBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<UserPolicyOptionMap>(customScalarAdapters) {
  /**
   * Stored under the key "accessCode"; reading it before assignment throws NoSuchElementException.
   */
  public var accessCode: String by __fields

  public var policy: Policy by BuilderProperty(Policy_ResponseAdapter)

  public var status: PolicyOptionStatus by BuilderProperty(PolicyOptionStatus_ResponseAdapter)

  override fun build(): UserPolicyOptionMap =
      UserPolicyOptionMap(
          __fields = __fields
      )

  init {
     __typename = "UserPolicyOption"
  }
}
