/*
 * Writes the mutation's three variables, accessCode, policy and consentStatus, as name/value pairs
 * in that fixed order. It reuses the schema's response adapters to encode the policy and status
 * values. withDefaultValues is not read, and this method does not write the enclosing object's
 * begin or end.
 */
package com.solveren.policy.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.adapter.PolicyOptionStatus_ResponseAdapter
import com.solveren.contracts.graphql.android.schema.type.adapter.Policy_ResponseAdapter
import com.solveren.policy.SubmitPolicyOptionMutation

public object SubmitPolicyOptionMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: SubmitPolicyOptionMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("accessCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.accessCode)

    writer.name("policy")
    Policy_ResponseAdapter.toJson(writer, customScalarAdapters, value.policy)

    writer.name("consentStatus")
    // consentStatus is encoded with the same adapter that decodes the response's status field.
    PolicyOptionStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.consentStatus)

  }
}
