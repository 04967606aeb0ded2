/*
 * Converts LookupFoodJson to and from JSON objects. fromJson walks the object's keys against a
 * fixed options table and reads each value through one shared String adapter; both fields must be
 * present and non-null or it throws. toJson writes name, then id.
 */
package com.solveren.food.lookup

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier",
    "LocalVariableName", "RedundantExplicitType", "PrivatePropertyName", "LiftReturnOrAssignment")
public class LookupFoodJsonJsonAdapter(moshi: com.squareup.moshi.Moshi
    ) : com.squareup.moshi.JsonAdapter<com.solveren.food.lookup.LookupFoodJson>() {
  /**
   * Order matters: selectName returns 0 for name and 1 for id, matching the when branches below.
   */
  private val options: com.squareup.moshi.JsonReader.Options =
     com.squareup.moshi.JsonReader.Options.of("name", "id")

  private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> =
          moshi.adapter<kotlin.String>(kotlin.String::class.java, emptySet(), "name")

  public override fun fromJson(reader: com.squareup.moshi.JsonReader): com.solveren.food.lookup.LookupFoodJson {
    var name_: kotlin.String? = null
    var id_: kotlin.String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again, and its later value overwrites the earlier one.
      when (reader.selectName(this.options)) {
        0 -> name_ = this.stringAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("name", "name", reader)
        1 -> id_ = this.stringAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input leaves its variable null, so missingProperty throws here; for
    // example, {"name":"egg"} fails on id.
    return com.solveren.food.lookup.LookupFoodJson(
        name = name_ ?: throw com.squareup.moshi.internal.Util.missingProperty("name", "name", reader),
        id = id_ ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader))
  }

  public override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: com.solveren.food.lookup.LookupFoodJson?) {
    // A null value throws instead of writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    this.stringAdapter.toJson(writer, value_.name)
    writer.name("id")
    this.stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  public override fun toString(): kotlin.String = buildString(36) {
      append("GeneratedJsonAdapter(").append("LookupFoodJson").append(')') }
}
