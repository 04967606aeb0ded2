/*
 * Defines an immutable event message with six string fields that pbandk encodes, decodes and
 * merges through the descriptor in its companion. Decoding enters at decodeWith and merging at
 * plus, and both hand off to extension functions that build new instances instead of changing this
 * one. Three fields are plain strings that default to empty, and three are nullable so that null
 * can mean the field was never set.
 */
package com.solveren.contracts.android.events.coaching

import pbandk.Export

@Export
public data class WarningModalShownProto(
    val cduAccessCode: String = "",
    val location: String = "",
    val reason: String = "",
    val ufcAccessCode: String? = null,
    val userAccessCode: String? = null,
    val message: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
  /**
   * Merges another message into this one (see protoMergeImpl for which side wins for each field);
   * a null argument or one of another message type leaves this unchanged.
   */
  override operator fun plus(other: pbandk.Message?): WarningModalShownProto =
      protoMergeImpl(other)

  /**
   * The size is cached per instance, which is sound because every property is a val and the
   * instance cannot change after construction.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public companion object : pbandk.Message.Companion<WarningModalShownProto> {
    /**
     * A single shared all-default instance, created on first access; orDefault returns it for a
     * null receiver.
     */
    public val defaultInstance: WarningModalShownProto by lazy { WarningModalShownProto() }

    override fun decodeWith(u: pbandk.MessageDecoder): WarningModalShownProto =
        decodeWithImpl(u)

    /**
     * Wire numbers come from this list, not from the constructor order: ufcAccessCode is field 2,
     * while location, second in the constructor, is field 4. Each field points back through
     * this::descriptor, a property reference, so no field needs the descriptor's value while it is
     * still being built. Fields with hasPresence = true map to the nullable properties, where null
     * means absent; the others hold an empty string when unset.
     */
    override val descriptor: pbandk.MessageDescriptor<WarningModalShownProto> =
        pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.coaching.WarningModalShownProto",
            messageClass = WarningModalShownProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "cdu_access_code",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "cduAccessCode",
                    value = WarningModalShownProto::cduAccessCode
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "ufc_access_code",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "ufcAccessCode",
                    value = WarningModalShownProto::ufcAccessCode
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "user_access_code",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "userAccessCode",
                    value = WarningModalShownProto::userAccessCode
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "location",
                    number = 4,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "location",
                    value = WarningModalShownProto::location
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "reason",
                    number = 5,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "reason",
                    value = WarningModalShownProto::reason
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "message",
                    number = 6,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "message",
                    value = WarningModalShownProto::message
                )
            )
        )
  }
}
