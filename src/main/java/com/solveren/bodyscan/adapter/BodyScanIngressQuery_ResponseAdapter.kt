/*
 * Converts the JSON response of BodyScanIngressQuery to and from its Kotlin data classes with
 * Apollo's streaming reader and writer. The Data adapter reads the top-level object and hands the
 * bodyScanIngress object to the nested BodyScanIngress adapter through obj(). It hands the
 * bodyScanPrivacyPolicy value to Policy_ResponseAdapter. Each fromJson collects fields into
 * nullable locals in whatever order they arrive, then checks the required ones before building the
 * result, and each toJson writes fields back in a fixed order. Both adapters are stateless
 * objects, so one instance serves every call.
 */
package com.solveren.bodyscan.adapter

import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.bodyscan.BodyScanIngressQuery
import com.solveren.contracts.graphql.android.schema.type.Policy
import com.solveren.contracts.graphql.android.schema.type.adapter.Policy_ResponseAdapter

public object BodyScanIngressQuery_ResponseAdapter {
  public object Data : Adapter<BodyScanIngressQuery.Data> {
    /**
     * Positions in this list are the numbers the when branches in fromJson match on, so the names
     * and the branches must be reordered together.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "bodyScanIngress",
      "bodyScanPrivacyPolicy",
    )

    /**
     * Reads fields until selectName returns anything other than 0 or 1, which includes reaching
     * the end of the object; a field seen twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BodyScanIngressQuery.Data {
      var _bodyScanIngress: BodyScanIngressQuery.BodyScanIngress? = null
      var _bodyScanPrivacyPolicy: Policy? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so that it also reads the opening and closing braces of
          // the bodyScanIngress object.
          0 -> _bodyScanIngress =
              BodyScanIngress.obj().fromJson(reader, customScalarAdapters)
          // The policy value goes straight to the schema-type adapter without obj(), so that
          // adapter handles its own JSON shape.
          1 -> _bodyScanPrivacyPolicy =
              Policy_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var __bodyScanIngress = _bodyScanIngress
      // missingField throws, so a response lacking either field fails here, and past each check
      // the local is known to be non-null for the constructor.
      if (__bodyScanIngress == null) {
        missingField(reader, "bodyScanIngress")
      }
      var __bodyScanPrivacyPolicy = _bodyScanPrivacyPolicy
      if (__bodyScanPrivacyPolicy == null) {
        missingField(reader, "bodyScanPrivacyPolicy")
      }
      return BodyScanIngressQuery.Data(
        bodyScanIngress = __bodyScanIngress,
        bodyScanPrivacyPolicy = __bodyScanPrivacyPolicy
      )
    }

    /**
     * Writes only names and values, not the enclosing braces, so the caller must already have
     * opened an object on the writer.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BodyScanIngressQuery.Data,
    ) {
      writer.name("bodyScanIngress")
      BodyScanIngress.obj().toJson(writer, customScalarAdapters, value.bodyScanIngress)
      writer.name("bodyScanPrivacyPolicy")
      Policy_ResponseAdapter.toJson(writer, customScalarAdapters, value.bodyScanPrivacyPolicy)
    }
  }

  public object BodyScanIngress : Adapter<BodyScanIngressQuery.BodyScanIngress> {
    /**
     * Example: the key termsAcceptanceRequired makes selectName return 1, and branch 1 in fromJson
     * reads it as a Boolean.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "isNewBodyScanUser",
      "termsAcceptanceRequired",
      "currentWeightRequired",
      "goalWeightRequired",
      "birthDateRequired",
      "assignedSexRequired",
      "bodyScanModeRequired",
      "accuracyReviewRequired",
    )

    /**
     * Seven fields are read with BooleanAdapter and must be present, while accuracyReviewRequired
     * is optional.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BodyScanIngressQuery.BodyScanIngress {
      var _isNewBodyScanUser: Boolean? = null
      var _termsAcceptanceRequired: Boolean? = null
      var _currentWeightRequired: Boolean? = null
      var _goalWeightRequired: Boolean? = null
      var _birthDateRequired: Boolean? = null
      var _assignedSexRequired: Boolean? = null
      var _bodyScanModeRequired: Boolean? = null
      var _accuracyReviewRequired: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isNewBodyScanUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _termsAcceptanceRequired =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _currentWeightRequired =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _goalWeightRequired =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _birthDateRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _assignedSexRequired =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _bodyScanModeRequired =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          // NullableBooleanAdapter accepts a JSON null as well as true or false.
          7 -> _accuracyReviewRequired =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var __isNewBodyScanUser = _isNewBodyScanUser
      if (__isNewBodyScanUser == null) {
        missingField(reader, "isNewBodyScanUser")
      }
      var __termsAcceptanceRequired = _termsAcceptanceRequired
      if (__termsAcceptanceRequired == null) {
        missingField(reader, "termsAcceptanceRequired")
      }
      var __currentWeightRequired = _currentWeightRequired
      if (__currentWeightRequired == null) {
        missingField(reader, "currentWeightRequired")
      }
      var __goalWeightRequired = _goalWeightRequired
      if (__goalWeightRequired == null) {
        missingField(reader, "goalWeightRequired")
      }
      var __birthDateRequired = _birthDateRequired
      if (__birthDateRequired == null) {
        missingField(reader, "birthDateRequired")
      }
      var __assignedSexRequired = _assignedSexRequired
      if (__assignedSexRequired == null) {
        missingField(reader, "assignedSexRequired")
      }
      var __bodyScanModeRequired = _bodyScanModeRequired
      if (__bodyScanModeRequired == null) {
        missingField(reader, "bodyScanModeRequired")
      }
      // accuracyReviewRequired gets no missingField check, so it is null both when the key is
      // absent and when it is sent as null.
      return BodyScanIngressQuery.BodyScanIngress(
        isNewBodyScanUser = __isNewBodyScanUser,
        termsAcceptanceRequired = __termsAcceptanceRequired,
        currentWeightRequired = __currentWeightRequired,
        goalWeightRequired = __goalWeightRequired,
        birthDateRequired = __birthDateRequired,
        assignedSexRequired = __assignedSexRequired,
        bodyScanModeRequired = __bodyScanModeRequired,
        accuracyReviewRequired = _accuracyReviewRequired
      )
    }

    /**
     * Fields are written in RESPONSE_NAMES order, and accuracyReviewRequired is written even when
     * unset, as a JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BodyScanIngressQuery.BodyScanIngress,
    ) {
      writer.name("isNewBodyScanUser")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isNewBodyScanUser)
      writer.name("termsAcceptanceRequired")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.termsAcceptanceRequired)
      writer.name("currentWeightRequired")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.currentWeightRequired)
      writer.name("goalWeightRequired")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.goalWeightRequired)
      writer.name("birthDateRequired")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.birthDateRequired)
      writer.name("assignedSexRequired")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.assignedSexRequired)
      writer.name("bodyScanModeRequired")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.bodyScanModeRequired)
      writer.name("accuracyReviewRequired")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.accuracyReviewRequired)
    }
  }
}
