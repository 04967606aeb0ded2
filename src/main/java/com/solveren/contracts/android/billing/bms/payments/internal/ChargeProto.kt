/*
 * Defines an immutable protobuf message for a charge: a string id, a result State, an optional
 * creation Timestamp and an optional PspMetadataProto. pbandk helpers do the encoding, decoding,
 * merging and sizing by reading the companion's descriptor field list, so the field numbers there
 * fix the wire format. The nested State turns integer wire values into named cases and keeps
 * unknown numbers as UNRECOGNIZED instead of failing.
 */
package com.solveren.contracts.android.billing.bms.payments.internal

import com.solveren.contracts.android.billing.psp.PspMetadataProto
import pbandk.Export
import pbandk.Message
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
data class ChargeProto(
  val id: String = "",
  val state: State = State.fromValue(0),
  val createTime: Timestamp? = null,
  val pspMetadata: PspMetadataProto? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  sealed class State(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
    object UNKNOWN : State(0, "UNKNOWN")

    object SUCCEEDED : State(1, "SUCCEEDED")

    object FAILED : State(2, "FAILED")

    /**
     * Holds any number outside the three known values; its name is null, so toString prints
     * UNRECOGNIZED.
     */
    class UNRECOGNIZED(value: Int) : State(value)

    /**
     * Equality compares only the number, so UNRECOGNIZED(1) == SUCCEEDED is true.
     */
    override fun equals(other: Any?): Boolean = other is State && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "ChargeProto.State.${name ?: "UNRECOGNIZED"}(value=$value)"

    companion object : pbandk.Message.Enum.Companion<State> {
      val values: List<State> by lazy { listOf(UNKNOWN, SUCCEEDED, FAILED) }

      /**
       * A linear search over the three known cases: fromValue(0) gives UNKNOWN, which is also the
       * default for the state property, and fromValue(7) gives UNRECOGNIZED(7).
       */
      override fun fromValue(value: Int): State = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

      /**
       * Unlike fromValue, an unmatched name throws, because there is no number to keep.
       */
      override fun fromName(name: String): State = values.firstOrNull { it.name == name }
          ?: throw IllegalArgumentException("No State with name: $name")
    }
  }

  /**
   * Delegates field-by-field merging to pbandk's generated-style helper.
   */
  override operator fun plus(other: pbandk.Message?): ChargeProto = protoMergeImpl(other)

  /**
   * Computed once per instance, which holds only while the fields stay unchanged.
   */
  override val protoSize: Int by lazy { super.protoSize }

  override val descriptor: pbandk.MessageDescriptor<ChargeProto>
    get() = ChargeProto.descriptor

  companion object : pbandk.Message.Companion<ChargeProto> {
    val defaultInstance: ChargeProto by lazy { ChargeProto() }

    override fun decodeWith(u: pbandk.MessageDecoder): ChargeProto = ChargeProto.decodeWithImpl(u)

    /**
     * Field numbers 1 to 4 and the snake_case names must match the schema; jsonName gives the
     * camelCase keys used for JSON.
     */
    override val descriptor: pbandk.MessageDescriptor<ChargeProto> =
      pbandk.MessageDescriptor(
        fullName = "noom_contracts.billing.bms.payments.internal.ChargeProto",
        messageClass = ChargeProto::class,
        messageCompanion = this,
        fields =
            listOf(
              pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "id",
                number = 1,
                type = pbandk.FieldDescriptor.Type.Primitive.String(),
                jsonName = "id",
                value = ChargeProto::id
              ),
          pbandk.FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "state",
            number = 2,
            type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = State),
            jsonName = "state",
            value = ChargeProto::state
          ),
          pbandk.FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "create_time",
            number = 3,
            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = pbandk.wkt.Timestamp),
            jsonName = "createTime",
            value = ChargeProto::createTime
          ),
          pbandk.FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "psp_metadata",
            number = 4,
            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = PspMetadataProto),
            jsonName = "pspMetadata",
            value = ChargeProto::pspMetadata
          )
        )
      )
  }
}
