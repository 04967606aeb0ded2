/*
 * Supplies the schema type descriptor for UserConsentCheck and a factory that creates its
 * builders, passing the caller's scalar adapters through unchanged.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * UserConsentCheck object that includes `requiredConsents`,
 * the list of required `Policy` consents.
 */
class UserConsentCheck {
  companion object: BuilderFactory<UserConsentCheckBuilder> {
    /**
     * Built from the type name alone, with no fields or interfaces registered on it.
     */
    val type: ObjectType = ObjectType.Builder("UserConsentCheck").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): UserConsentCheckBuilder =
        UserConsentCheckBuilder(customScalarAdapters)
  }
}
