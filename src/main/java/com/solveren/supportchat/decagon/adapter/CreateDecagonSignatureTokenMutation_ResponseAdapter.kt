/*
 * Converts the mutation's JSON response to and from Data and the token class. Reading loops over
 * the object's keys with selectName, which gives a key's index in RESPONSE_NAMES; each index picks
 * one adapter, and any other result ends the loop. Every value starts as null. After the loop, a
 * required field that is still null goes to missingField, while nullable ones stay null. Writing
 * emits each name followed by its value in a fixed order.
 */
package com.solveren.supportchat.decagon.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.schema.type.BusinessType
import com.solveren.contracts.graphql.android.schema.type.adapter.BusinessType_ResponseAdapter
import com.solveren.supportchat.decagon.CreateDecagonSignatureTokenMutation

object CreateDecagonSignatureTokenMutation_ResponseAdapter {
  object Data : Adapter<CreateDecagonSignatureTokenMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("createDecagonSignatureToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateDecagonSignatureTokenMutation.Data {
      var createDecagonSignatureToken: CreateDecagonSignatureTokenMutation.CreateDecagonSignatureToken? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the token adapter so it reads the nested object's opening and closing
          // braces around the fields.
          0 -> createDecagonSignatureToken = CreateDecagonSignatureToken.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField returns Nothing and throws, so a response without the token field fails here
      // instead of building Data.
      return CreateDecagonSignatureTokenMutation.Data(
        createDecagonSignatureToken = createDecagonSignatureToken ?: missingField(reader, "createDecagonSignatureToken")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateDecagonSignatureTokenMutation.Data) {
      writer.name("createDecagonSignatureToken")
      CreateDecagonSignatureToken.obj().toJson(writer, customScalarAdapters, value.createDecagonSignatureToken)
    }
  }

  object CreateDecagonSignatureToken : Adapter<CreateDecagonSignatureTokenMutation.CreateDecagonSignatureToken> {
    /**
     * The order here fixes the indices that selectName returns.
     */
    val RESPONSE_NAMES: List<String> = listOf("externalUserId", "expiryEpochInSeconds", "signature", "businessType", "partnerId", "partnerName")

    /**
     * For example, {"externalUserId":"u","expiryEpochInSeconds":60,"signature":"s"} makes
     * selectName return 0, 1 and 2 before ending the loop, which gives a token whose businessType,
     * partnerId and partnerName are null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateDecagonSignatureTokenMutation.CreateDecagonSignatureToken {
      var externalUserId: String? = null
      var expiryEpochInSeconds: Int? = null
      var signature: String? = null
      var businessType: BusinessType? = null
      var partnerId: Int? = null
      var partnerName: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> externalUserId = StringAdapter.fromJson(reader, customScalarAdapters)
          // IntAdapter reads a non-null number, so a JSON null here does not become a null Int.
          1 -> expiryEpochInSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> signature = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null through as a null BusinessType instead of passing it to
          // the enum adapter.
          3 -> businessType = BusinessType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> partnerId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> partnerName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only the three fields declared non-null are checked; the others are taken as read.
      return CreateDecagonSignatureTokenMutation.CreateDecagonSignatureToken(
        externalUserId = externalUserId ?: missingField(reader, "externalUserId"),
        expiryEpochInSeconds = expiryEpochInSeconds ?: missingField(reader, "expiryEpochInSeconds"),
        signature = signature ?: missingField(reader, "signature"),
        businessType = businessType,
        partnerId = partnerId,
        partnerName = partnerName
      )
    }

    /**
     * All six names are always written; null values in the last three come out as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateDecagonSignatureTokenMutation.CreateDecagonSignatureToken) {
      writer.name("externalUserId")
      StringAdapter.toJson(writer, customScalarAdapters, value.externalUserId)
      writer.name("expiryEpochInSeconds")
      IntAdapter.toJson(writer, customScalarAdapters, value.expiryEpochInSeconds)
      writer.name("signature")
      StringAdapter.toJson(writer, customScalarAdapters, value.signature)
      writer.name("businessType")
      BusinessType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.businessType)
      writer.name("partnerId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.partnerId)
      writer.name("partnerName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.partnerName)
    }
  }
}
