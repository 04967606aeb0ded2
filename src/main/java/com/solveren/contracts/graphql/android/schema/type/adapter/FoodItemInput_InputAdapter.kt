/*
 * Writes a FoodItemInput as GraphQL input JSON into an object the caller has already opened, and
 * refuses to read one back. color is always written through the FoodColor enum adapter, and each
 * optional field follows in a fixed order only when it is Present.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.solveren.contracts.graphql.android.schema.type.FoodItemInput

object FoodItemInput_InputAdapter : Adapter<FoodItemInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FoodItemInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FoodItemInput,
  ) {
    writer.name("color")
    // color goes out as the enum's rawValue string.
    FoodColor_ResponseAdapter.toJson(writer, customScalarAdapters, value.color)

    // Optional fields are only written when explicitly present
    if (value.calories is Optional.Present) {
      writer.name("calories")
      // For example, calories = Present(250.0) writes "calories": 250.0, Present(null) writes
      // "calories": null, and Absent writes nothing.
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.calories)
    }

    // greenCalories, yellowCalories and orangeCalories follow the same rule. Keys appear in this
    // code order, so with only calories and name present the object reads color, calories, name.
    if (value.greenCalories is Optional.Present) {
      writer.name("greenCalories")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.greenCalories)
    }

    if (value.yellowCalories is Optional.Present) {
      writer.name("yellowCalories")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.yellowCalories)
    }

    if (value.orangeCalories is Optional.Present) {
      writer.name("orangeCalories")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.orangeCalories)
    }

    if (value.masterFoodUuid is Optional.Present) {
      writer.name("masterFoodUuid")
      // The two food identifiers and name are written as plain strings, with no format check in
      // this adapter.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.masterFoodUuid)
    }

    if (value.customFoodUuid is Optional.Present) {
      writer.name("customFoodUuid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.customFoodUuid)
    }

    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
  }
}
