/*
 * Holds a single enum field for protobuf encoding and decoding through the pbandk runtime. The
 * companion's descriptor ties field number 1 to the `value` property, and the decode and merge
 * helpers work from that descriptor. `Value` turns wire integers into named categories. Numbers it
 * does not list are kept as `UNRECOGNIZED` rather than rejected.
 */
package com.solveren.contracts.android.content.exercises

import pbandk.Export

@Export
data class WorkoutVideoFilterCategoryProto(
  val value: Value = Value.fromValue(0),
  override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
  override operator fun plus(other: pbandk.Message?): WorkoutVideoFilterCategoryProto = protoMergeImpl(other)
  override val descriptor: pbandk.MessageDescriptor<WorkoutVideoFilterCategoryProto> get() = Companion.descriptor
  /**
   * Computed once on first access, which works because every property is a `val`.
   */
  override val protoSize by lazy { super.protoSize }

  abstract class Value private constructor(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
    /**
     * Equality uses only the number, so `UNRECOGNIZED(3) == MOBILITY` is true. The hash agrees
     * with this.
     */
    override fun equals(other: Any?): Boolean = other is Value && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = "WorkoutVideoFilterCategoryProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

    object UNKNOWN : Value(0, "UNKNOWN")
    object DANCE : Value(1, "DANCE")
    object HIIT : Value(2, "HIIT")
    object MOBILITY : Value(3, "MOBILITY")
    object STRENGTH : Value(4, "STRENGTH")
    object WEIGHT : Value(5, "WEIGHT")
    /**
     * Has no name, so `toString` prints `UNRECOGNIZED`. The raw number is kept for re-encoding.
     */
    class UNRECOGNIZED(value: Int) : Value(value)

    companion object : pbandk.Message.Enum.Companion<Value> {
      val values: List<Value> by lazy { listOf(UNKNOWN, DANCE, HIIT, MOBILITY, STRENGTH, WEIGHT) }
      /**
       * A linear search: `fromValue(7)` finds no entry and returns `UNRECOGNIZED(7)`. `fromName`
       * throws on an unknown name instead.
       */
      override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
      override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
    }
  }

  companion object : pbandk.Message.Companion<WorkoutVideoFilterCategoryProto> {
    val defaultInstance: WorkoutVideoFilterCategoryProto by lazy { WorkoutVideoFilterCategoryProto() }
    override fun decodeWith(u: pbandk.MessageDecoder): WorkoutVideoFilterCategoryProto = WorkoutVideoFilterCategoryProto.decodeWithImpl(u)

    /**
     * Field 1 is an enum read and written through the `value` property.
     */
    override val descriptor: pbandk.MessageDescriptor<WorkoutVideoFilterCategoryProto> =
        pbandk.MessageDescriptor(
            fullName = "noom_contracts.content.exercises.WorkoutVideoFilterCategoryProto",
            messageCompanion = this,
            messageClass = WorkoutVideoFilterCategoryProto::class,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "value",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Enum(Value),
                    jsonName = "value",
                    value = WorkoutVideoFilterCategoryProto::value
                )
            )
        )
  }
}
