/*
 * Reads and writes the JSON response of MealLoggingMethodSelectorFeatureStateQuery through a chain
 * of nested adapters: Data holds one feature-state object, which holds a list of Row objects, each
 * Row holds a list of Card objects, and each Card holds four values decoded by schema-type
 * adapters. Each fromJson walks the names of one object with selectName, stores every match in a
 * nullable local, and then requires each field to have been seen before it builds the model. Each
 * toJson writes the same names in a fixed order and leaves the surrounding braces to the obj()
 * wrapper at the call site.
 */
package com.solveren.foodlogging.adapter

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.MealLoggingOption
import com.solveren.contracts.graphql.android.schema.type.MealLoggingOptionAvailability
import com.solveren.contracts.graphql.android.schema.type.MealLoggingOptionCardSize
import com.solveren.contracts.graphql.android.schema.type.MealLoggingOptionCardTag
import com.solveren.contracts.graphql.android.schema.type.adapter.MealLoggingOptionAvailability_ResponseAdapter
import com.solveren.contracts.graphql.android.schema.type.adapter.MealLoggingOptionCardSize_ResponseAdapter
import com.solveren.contracts.graphql.android.schema.type.adapter.MealLoggingOptionCardTag_ResponseAdapter
import com.solveren.contracts.graphql.android.schema.type.adapter.MealLoggingOption_ResponseAdapter
import com.solveren.foodlogging.MealLoggingMethodSelectorFeatureStateQuery

@StabilityInferred(parameters = 0)
object MealLoggingMethodSelectorFeatureStateQuery_ResponseAdapter {
  /**
   * @see [com.solveren.foodlogging.MealLoggingMethodSelectorFeatureStateQuery.Data]
   */
  object Data : Adapter<MealLoggingMethodSelectorFeatureStateQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MealLoggingMethodSelectorFeatureStateQuery.Data {
      // Stays null until its name is seen, so the check after the loop can tell a missing field
      // from a present one.
      var _mealLoggingMethodSelectorFeatureState:
          MealLoggingMethodSelectorFeatureStateQuery.MealLoggingMethodSelectorFeatureState? = null
      // selectName gives the position of the current name in RESPONSE_NAMES, so 0 means the
      // feature-state field and any other result ends the loop. If a name appears twice, the later
      // value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so that the braces of the inner JSON object are
          // consumed around its fromJson call.
          0 -> _mealLoggingMethodSelectorFeatureState =
              MealLoggingMethodSelectorFeatureState.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      val _mealLoggingMethodSelectorFeatureState0 =
          _mealLoggingMethodSelectorFeatureState
      // missingField throws, so a response that lacks this field never produces a Data.
      if (_mealLoggingMethodSelectorFeatureState0 == null) {
        missingField(reader, "mealLoggingMethodSelectorFeatureState")
      }
      return MealLoggingMethodSelectorFeatureStateQuery.Data(
        _mealLoggingMethodSelectorFeatureState0)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MealLoggingMethodSelectorFeatureStateQuery.Data,
    ) {
      // Writes only the name and its value. The caller's obj() wrapper supplies the enclosing
      // braces, so this toJson on its own does not form a complete object.
      writer.name("mealLoggingMethodSelectorFeatureState")
      MealLoggingMethodSelectorFeatureState.obj().toJson(writer, customScalarAdapters,
          value.mealLoggingMethodSelectorFeatureState)
    }

    /**
     * The index of each entry is what selectName reports, so reordering this list would change
     * which branch handles which name.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "mealLoggingMethodSelectorFeatureState",
    )
  }

  /**
   * @see [com.solveren.foodlogging.MealLoggingMethodSelectorFeatureStateQuery.MealLoggingMethodSelectorFeatureState]
   */
  object MealLoggingMethodSelectorFeatureState :
      Adapter<MealLoggingMethodSelectorFeatureStateQuery.MealLoggingMethodSelectorFeatureState> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MealLoggingMethodSelectorFeatureStateQuery.MealLoggingMethodSelectorFeatureState {
      var _rows: List<MealLoggingMethodSelectorFeatureStateQuery.Row>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array element by element with the Row adapter. An empty array
          // gives an empty list, which is not null and so passes the check below.
          0 -> _rows = Row.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val _rows0 = _rows
      if (_rows0 == null) {
        missingField(reader, "rows")
      }
      return MealLoggingMethodSelectorFeatureStateQuery.MealLoggingMethodSelectorFeatureState(_rows0)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MealLoggingMethodSelectorFeatureStateQuery.MealLoggingMethodSelectorFeatureState,
    ) {
      writer.name("rows")
      Row.obj().list().toJson(writer, customScalarAdapters, value.rows)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "rows",
    )
  }

  /**
   * @see [com.solveren.foodlogging.MealLoggingMethodSelectorFeatureStateQuery.Row]
   */
  object Row : Adapter<MealLoggingMethodSelectorFeatureStateQuery.Row> {
    override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MealLoggingMethodSelectorFeatureStateQuery.Row {
      var _cards: List<MealLoggingMethodSelectorFeatureStateQuery.Card>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same shape as the rows one level up: an array of card objects, each parsed inside its
          // own braces by obj().
          0 -> _cards = Card.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      val _cards0 = _cards
      if (_cards0 == null) {
        missingField(reader, "cards")
      }
      return MealLoggingMethodSelectorFeatureStateQuery.Row(_cards0)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MealLoggingMethodSelectorFeatureStateQuery.Row,
    ) {
      writer.name("cards")
      Card.obj().list().toJson(writer, customScalarAdapters, value.cards)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "cards",
    )
  }

  /**
   * @see [com.solveren.foodlogging.MealLoggingMethodSelectorFeatureStateQuery.Card]
   */
  object Card : Adapter<MealLoggingMethodSelectorFeatureStateQuery.Card> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MealLoggingMethodSelectorFeatureStateQuery.Card {
      // Separate nullable locals let the four names arrive in any order. For example, a card that
      // lists availability first gets index 3, and that value is stored before option is read.
      var _option: MealLoggingOption? = null
      var _size: MealLoggingOptionCardSize? = null
      var _tags: List<MealLoggingOptionCardTag>? = null
      var _availability: MealLoggingOptionAvailability? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _option = MealLoggingOption_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _size = MealLoggingOptionCardSize_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // tags is an array, so an empty array counts as present and is not reported as missing.
          2 -> _tags = MealLoggingOptionCardTag_ResponseAdapter.list().fromJson(reader,
              customScalarAdapters)
          3 -> _availability =
              MealLoggingOptionAvailability_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in field order, so when several fields are missing, the error names the
      // first absent one among option, size, tags and availability.
      val _option0 = _option
      if (_option0 == null) {
        missingField(reader, "option")
      }
      val _size0 = _size
      if (_size0 == null) {
        missingField(reader, "size")
      }
      val _tags0 = _tags
      if (_tags0 == null) {
        missingField(reader, "tags")
      }
      val _availability0 = _availability
      if (_availability0 == null) {
        missingField(reader, "availability")
      }
      return MealLoggingMethodSelectorFeatureStateQuery.Card(
        option = _option0,
        size = _size0,
        tags = _tags0,
        availability = _availability0
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MealLoggingMethodSelectorFeatureStateQuery.Card,
    ) {
      // Output always follows this fixed order, whatever order the fields were read in.
      writer.name("option")
      MealLoggingOption_ResponseAdapter.toJson(writer, customScalarAdapters, value.option)
      writer.name("size")
      MealLoggingOptionCardSize_ResponseAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("tags")
      MealLoggingOptionCardTag_ResponseAdapter.list().toJson(writer, customScalarAdapters,
          value.tags)
      writer.name("availability")
      MealLoggingOptionAvailability_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.availability)
    }

    /**
     * Positions 0 to 3 map to the four branches of fromJson. A name added here needs a matching
     * branch and a matching missing-field check.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "option",
      "size",
      "tags",
      "availability",
    )
  }
}
