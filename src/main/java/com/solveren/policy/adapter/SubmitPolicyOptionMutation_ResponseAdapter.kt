/*
 * Converts the submit-policy-option mutation's JSON response to and from its data classes through
 * Apollo's Adapter interface. Data reads the one top-level field and hands the nested object to
 * SubmitPolicyOption, which hands policy and status to the schema type adapters. Each fromJson
 * collects fields into nullable locals until selectName returns an index it does not list, then
 * builds the result. A required field that never arrived goes to missingField instead.
 */
package com.solveren.policy.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.schema.type.Policy
import com.solveren.contracts.graphql.android.schema.type.PolicyOptionStatus
import com.solveren.contracts.graphql.android.schema.type.adapter.PolicyOptionStatus_ResponseAdapter
import com.solveren.contracts.graphql.android.schema.type.adapter.Policy_ResponseAdapter
import com.solveren.policy.SubmitPolicyOptionMutation

public object SubmitPolicyOptionMutation_ResponseAdapter {
  public object Data : Adapter<SubmitPolicyOptionMutation.Data> {
    /**
     * The position of each name is the index that selectName returns, so "submitPolicyOption" is
     * branch 0 in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("submitPolicyOption")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitPolicyOptionMutation.Data {
      // Stays null until the field is read, which is how an absent field is detected after the
      // loop.
      var _submitPolicyOption: SubmitPolicyOptionMutation.SubmitPolicyOption? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so it reads the surrounding JSON object braces itself.
          0 -> _submitPolicyOption = SubmitPolicyOption.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If "submitPolicyOption" never appeared, missingField is called with the reader instead of
      // building Data.
      return SubmitPolicyOptionMutation.Data(
        submitPolicyOption = _submitPolicyOption ?: missingField(reader, "submitPolicyOption")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitPolicyOptionMutation.Data,
    ) {
      writer.name("submitPolicyOption")
      // obj() also writes the nested object's begin and end markers, so SubmitPolicyOption.toJson
      // writes only names and values.
      SubmitPolicyOption.obj().toJson(writer, customScalarAdapters, value.submitPolicyOption)

    }
  }

  public object SubmitPolicyOption : Adapter<SubmitPolicyOptionMutation.SubmitPolicyOption> {
    /**
     * "policy" is index 0 and "status" is index 1, so reordering this list changes which branch in
     * fromJson handles each field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("policy", "status")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitPolicyOptionMutation.SubmitPolicyOption {
      var _policy: Policy? = null
      var _status: PolicyOptionStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _policy = Policy_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = PolicyOptionStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, and either one missing goes to missingField, checking policy
      // first.
      return SubmitPolicyOptionMutation.SubmitPolicyOption(
        policy = _policy ?: missingField(reader, "policy"),
        status = _status ?: missingField(reader, "status")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitPolicyOptionMutation.SubmitPolicyOption,
    ) {
      // Writes names and values only, in the order policy then status; the enclosing object is
      // opened by the caller's obj() wrapper.
      writer.name("policy")
      Policy_ResponseAdapter.toJson(writer, customScalarAdapters, value.policy)

      writer.name("status")
      PolicyOptionStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
