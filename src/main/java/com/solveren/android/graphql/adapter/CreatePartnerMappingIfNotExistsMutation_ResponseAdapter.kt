/*
 * Converts the JSON response of the create-partner-mapping mutation to and from its Kotlin model
 * in two levels. Data reads the top-level field and passes the nested object to
 * CreatePartnerMappingIfNotExists through obj(). obj() opens and closes that JSON object, and the
 * inner adapter reads only the slug and user id fields. Writing follows the same path in reverse:
 * each level writes only names and values, and the enclosing braces come from its caller or from
 * obj().
 */
package com.solveren.android.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.solveren.android.graphql.CreatePartnerMappingIfNotExistsMutation
import com.solveren.contracts.graphql.android.schema.type.PartnerSlug
import com.solveren.contracts.graphql.android.schema.type.adapter.PartnerSlug_ResponseAdapter

object CreatePartnerMappingIfNotExistsMutation_ResponseAdapter {
    object Data: Adapter<CreatePartnerMappingIfNotExistsMutation.Data> {
        /**
         * The order matters because selectName returns the position of the matched name in this
         * list, and the when branches below match on those positions.
         */
        val RESPONSE_NAMES: List<String> = listOf("createPartnerMappingIfNotExists")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePartnerMappingIfNotExistsMutation.Data {
            var _createPartnerMappingIfNotExists: CreatePartnerMappingIfNotExistsMutation.CreatePartnerMappingIfNotExists? = null
            // Fields may arrive in any order, and each matched name stores its value; any result
            // outside this list's indices ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _createPartnerMappingIfNotExists = CreatePartnerMappingIfNotExists.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField throws, so a response without this field fails instead of producing a
            // model with a null.
            return CreatePartnerMappingIfNotExistsMutation.Data(
              createPartnerMappingIfNotExists = _createPartnerMappingIfNotExists ?: missingField(reader, "createPartnerMappingIfNotExists")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePartnerMappingIfNotExistsMutation.Data) {
            writer.name("createPartnerMappingIfNotExists")
            CreatePartnerMappingIfNotExists.obj().toJson(writer, customScalarAdapters, value.createPartnerMappingIfNotExists)
        }
    }

    object CreatePartnerMappingIfNotExists: Adapter<CreatePartnerMappingIfNotExistsMutation.CreatePartnerMappingIfNotExists> {
        /**
         * Index 0 is partnerSlug and index 1 is partnerUserId, which matches the branches in
         * fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("partnerSlug", "partnerUserId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePartnerMappingIfNotExistsMutation.CreatePartnerMappingIfNotExists {
            var _partnerSlug: PartnerSlug? = null
            var _partnerUserId: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _partnerSlug = PartnerSlug_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _partnerUserId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required, so whichever one is still null after the loop makes
            // missingField throw with that field's name.
            return CreatePartnerMappingIfNotExistsMutation.CreatePartnerMappingIfNotExists(
              partnerSlug = _partnerSlug ?: missingField(reader, "partnerSlug"),
              partnerUserId = _partnerUserId ?: missingField(reader, "partnerUserId")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePartnerMappingIfNotExistsMutation.CreatePartnerMappingIfNotExists) {
            writer.name("partnerSlug")
            PartnerSlug_ResponseAdapter.toJson(writer, customScalarAdapters, value.partnerSlug)
            writer.name("partnerUserId")
            StringAdapter.toJson(writer, customScalarAdapters, value.partnerUserId)
        }
    }
}
