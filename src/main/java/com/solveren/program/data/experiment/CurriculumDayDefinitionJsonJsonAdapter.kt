/*
 * Reads and writes CurriculumDayDefinitionJson with Moshi, including Kotlin's default for
 * hideCalorieBar. fromJson records in mask1 whether hideCalorieBar appeared, then picks a
 * construction path. If the flag was present, it calls the normal constructor. If it was absent,
 * it calls the synthetic defaults constructor through reflection and caches that constructor in
 * constructorRef. assignments has no default and is required on both paths.
 */
package com.solveren.program.data.experiment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CurriculumDayDefinitionJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<CurriculumDayDefinitionJson>() {
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("CurriculumDayDefinitionJson").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("hideCalorieBar", "assignments")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hideCalorieBar")

  private val listOfNullableAssignmentDefinitionJsonAdapter: JsonAdapter<List<AssignmentDefinitionJson>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AssignmentDefinitionJson::class.java), emptySet(), "assignments")

  @Volatile
  private var constructorRef: Constructor<CurriculumDayDefinitionJson>? = null

  public override fun fromJson(reader: JsonReader): CurriculumDayDefinitionJson    {
    var hideCalorieBar: Boolean? = false
    var assignments: List<AssignmentDefinitionJson>? = null
    // Each bit marks a parameter that should fall back to its default. The value starts at -1, so
    // all bits are set, and bit 0 stands for hideCalorieBar.
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      val __name = reader.selectName(this.options)
      when (__name) {
        0 -> {
          val value_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hideCalorieBar",
              "hideCalorieBar", reader)
          hideCalorieBar = value_
          // Clears bit 0 so that mask1 becomes 0xfffffffe, which means hideCalorieBar was supplied
          // explicitly.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        1 -> {
          val value_ = listOfNullableAssignmentDefinitionJsonAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("assignments", "assignments", reader)
          assignments = value_
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"hideCalorieBar":true,"assignments":[]} clears bit 0 and takes the direct path.
    // {"assignments":[]} leaves mask1 at -1 and takes the reflective path.
    if (mask1 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CurriculumDayDefinitionJson(
          hideCalorieBar = hideCalorieBar as Boolean,
          assignments = assignments ?: throw
              Util.missingProperty("assignments", "assignments", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CurriculumDayDefinitionJson> = this.constructorRef ?:
          CurriculumDayDefinitionJson::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passes the placeholder false together with mask1, whose bit 0 is still set, so the
      // constructor applies the declared default instead of the passed value. The trailing null
      // fills the marker parameter.
      return localConstructor.newInstance(
          hideCalorieBar,
          assignments ?: throw Util.missingProperty("assignments", "assignments", reader),
          mask1,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: CurriculumDayDefinitionJson?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hideCalorieBar")
    booleanAdapter.toJson(writer, value_.hideCalorieBar)
    writer.name("assignments")
    listOfNullableAssignmentDefinitionJsonAdapter.toJson(writer, value_.assignments)
    writer.endObject()
  }
}
