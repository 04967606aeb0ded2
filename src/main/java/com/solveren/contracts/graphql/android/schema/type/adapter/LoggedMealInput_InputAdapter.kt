/*
 * Serializes a LoggedMealInput as a GraphQL input object. All four fields are written
 * unconditionally in a fixed order, each through an adapter chosen for its type. fromJson always
 * throws.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.obj

import com.apollographql.apollo.api.list

import com.apollographql.apollo.api.StringAdapter

import com.apollographql.apollo.adapter.JavaLocalDateAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.LoggedMealInput

object LoggedMealInput_InputAdapter : Adapter<LoggedMealInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoggedMealInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LoggedMealInput,
  ) {
    writer.name("mealSlot")
    // The enum response adapter is reused here for writing; its toJson emits the slot's rawValue
    // string.
    MealSlot_ResponseAdapter.toJson(writer, customScalarAdapters, value.mealSlot)
    writer.name("foodItems")
    // obj() wraps each element in braces, and list() wraps the elements in a JSON array. For
    // example, an empty foodItems list writes [].
    FoodItemInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.foodItems)
    writer.name("mealDate")
    JavaLocalDateAdapter.toJson(writer, customScalarAdapters, value.mealDate)
    writer.name("accessCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.accessCode)
  }
}
