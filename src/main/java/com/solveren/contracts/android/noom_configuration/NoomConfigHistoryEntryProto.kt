/*
 * Defines an immutable protobuf message for one change-history record, along with its ObjectType
 * enum, and wires both into the pbandk runtime. The companion's descriptor maps each Kotlin
 * property to a wire field number and a JSON name. Decoding, merging and size calculation all work
 * through that descriptor. Enum numbers the companion does not list become UNRECOGNIZED instead of
 * failing, so they keep their raw number.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export

/**
 * Represents a single entry in the history of a config object.
 *
 * @param author - author of the change.
 *
 * @param changeDateTime - date time of the change.
 *
 * @param message - description of the change.
 *
 * @param type - type of the changed object. CONFIG_FILE = 1, BASELINE_RULES = 2, EXPERIMENT_OVERRIDE_RULES = 3.
 *
 * @param moreInfoUrl - url with more info about the change entry.
 *
 */
@Export
public data class NoomConfigHistoryEntryProto(
    val author: kotlin.String = "",
    val changeDateTime: com.solveren.contracts.android.lib.time.CivilDateTimeProto? = null,
    val message: kotlin.String = "",
    val type: ObjectType = ObjectType.fromValue(0),
    val moreInfoUrl: kotlin.String? = null,
  override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
  /**
   * Delegates merging to pbandk's protoMergeImpl and returns a new instance; the receiver is never
   * changed.
   */
  override operator fun plus(other: pbandk.Message?): NoomConfigHistoryEntryProto =
      protoMergeImpl(other)
  override val descriptor: pbandk.MessageDescriptor<NoomConfigHistoryEntryProto> get() =
      Companion.descriptor
  /**
   * Because every property is a val, the encoded size is computed once per instance, on first
   * access, and then reused.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public sealed class ObjectType(
    override val value: kotlin.Int,
    override val name: kotlin.String? = null
  ) : pbandk.Message.Enum {
    /**
     * Equality uses only the number, so UNRECOGNIZED(1) equals CONFIG_FILE and hashes the same
     * way.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean = other is ObjectType && other.value ==
        this.value
    override fun hashCode(): kotlin.Int = value.hashCode()
    override fun toString(): kotlin.String = "NoomConfigHistoryEntryProto.ObjectType.${name ?:
        "UNRECOGNIZED"}(value=$value)"

    public object UNKNOWN : ObjectType(0, "UNKNOWN")

    public object CONFIG_FILE : ObjectType(1, "CONFIG_FILE")

    public object BASELINE_RULES : ObjectType(2, "BASELINE_RULES")

    public object EXPERIMENT_OVERRIDE_RULES : ObjectType(3, "EXPERIMENT_OVERRIDE_RULES")

    /**
     * Has no name, so toString gives, for example,
     * NoomConfigHistoryEntryProto.ObjectType.UNRECOGNIZED(value=7).
     */
    public class UNRECOGNIZED(value: kotlin.Int) : ObjectType(value)

    public companion object : pbandk.Message.Enum.Companion<ObjectType> {
      /**
       * UNRECOGNIZED is left out of this list, so both lookups below only ever match these four
       * objects.
       */
      public val values: kotlin.collections.List<ObjectType> by lazy { listOf(UNKNOWN, CONFIG_FILE,
          BASELINE_RULES, EXPERIMENT_OVERRIDE_RULES) }
      /**
       * Never fails: fromValue(2) returns BASELINE_RULES and fromValue(9) returns UNRECOGNIZED(9).
       * The type default, fromValue(0), resolves to UNKNOWN.
       */
      override fun fromValue(value: kotlin.Int): ObjectType = values.firstOrNull { it.value == value
          } ?: UNRECOGNIZED(value)
      /**
       * Unlike fromValue, this throws for unknown names, including "UNRECOGNIZED", which no listed
       * object carries.
       */
      override fun fromName(name: kotlin.String): ObjectType = values.firstOrNull { it.name == name
          } ?: throw kotlin.IllegalArgumentException("No ObjectType with name: $name")
    }
  }

  public companion object : pbandk.Message.Companion<NoomConfigHistoryEntryProto> {
    override val descriptor: pbandk.MessageDescriptor<NoomConfigHistoryEntryProto> =
        pbandk.MessageDescriptor(
        fullName = "noom_contracts.noom_configuration.NoomConfigHistoryEntryProto",
        messageClass = NoomConfigHistoryEntryProto::class, messageCompanion = this, fields =
        buildList(5) {
        // Each field points back through a property reference, so the descriptor it belongs to can
        // still be under construction when the field is created.
        add(
        pbandk.FieldDescriptor(
          messageDescriptor = this@Companion::descriptor,
          name = "author",
          number = 1,
          type = pbandk.FieldDescriptor.Type.Primitive.String(),
          jsonName = "author",
          value = NoomConfigHistoryEntryProto::author
        )
        )
        add(
        pbandk.FieldDescriptor(
          messageDescriptor = this@Companion::descriptor,
          name = "change_date_time",
          number = 2,
          type = pbandk.FieldDescriptor.Type.Message(messageCompanion =
              com.solveren.contracts.android.lib.time.CivilDateTimeProto.Companion),
          jsonName = "changeDateTime",
          value = NoomConfigHistoryEntryProto::changeDateTime
        )
        )
        add(
        pbandk.FieldDescriptor(
          messageDescriptor = this@Companion::descriptor,
          name = "message",
          number = 3,
          type = pbandk.FieldDescriptor.Type.Primitive.String(),
          jsonName = "message",
          value = NoomConfigHistoryEntryProto::message
        )
        )
        // The descriptor lists fields by number, not constructor order: more_info_url is 4 and
        // type is 5. hasPresence lets null mean unset, unlike the other strings, which default to
        // "".
        add(
        pbandk.FieldDescriptor(
          messageDescriptor = this@Companion::descriptor,
          name = "more_info_url",
          number = 4,
          type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
          jsonName = "moreInfoUrl",
          value = NoomConfigHistoryEntryProto::moreInfoUrl
        )
        )
        add(
        pbandk.FieldDescriptor(
          messageDescriptor = this@Companion::descriptor,
          name = "type",
          number = 5,
          type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = ObjectType),
          jsonName = "type",
          value = NoomConfigHistoryEntryProto::type
        )
        )
        })
    /**
     * Built on first use from all constructor defaults: empty strings, null date and URL, and type
     * UNKNOWN.
     */
    public val defaultInstance: NoomConfigHistoryEntryProto by lazy { NoomConfigHistoryEntryProto() }
    /**
     * Reading from the decoder is done by pbandk's decodeWithImpl.
     */
    override fun decodeWith(u: pbandk.MessageDecoder): NoomConfigHistoryEntryProto =
        NoomConfigHistoryEntryProto.decodeWithImpl(u)
  }
}
