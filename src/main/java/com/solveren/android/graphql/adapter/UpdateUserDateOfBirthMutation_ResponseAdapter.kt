/*
 * Reads and writes the date-of-birth mutation's response, whose only field holds the resulting
 * date. JavaLocalDateAdapter converts that field between an ISO-8601 string and a LocalDate.
 */
package com.solveren.android.graphql.adapter

import com.apollographql.apollo.adapter.JavaLocalDateAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.solveren.android.graphql.UpdateUserDateOfBirthMutation
import java.time.LocalDate

object UpdateUserDateOfBirthMutation_ResponseAdapter {
    object Data: Adapter<UpdateUserDateOfBirthMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("updateUserDateOfBirth")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserDateOfBirthMutation.Data {
            var _updateUserDateOfBirth: LocalDate? = null
            while (true) {
                // Only index 0 is known, and any other result from selectName ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _updateUserDateOfBirth = JavaLocalDateAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing date makes missingField throw rather than produce a null LocalDate.
            return UpdateUserDateOfBirthMutation.Data(
              updateUserDateOfBirth = _updateUserDateOfBirth ?: missingField(reader, "updateUserDateOfBirth")
            )
        }

        /**
         * Only the field name and its value are written here, because the enclosing JSON object is
         * not opened by this method.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserDateOfBirthMutation.Data) {
            writer.name("updateUserDateOfBirth")
            JavaLocalDateAdapter.toJson(writer, customScalarAdapters, value.updateUserDateOfBirth)
        }
    }
}
