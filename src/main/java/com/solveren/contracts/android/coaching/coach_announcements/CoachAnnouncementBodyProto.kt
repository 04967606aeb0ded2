/*
 * Defines an immutable protobuf message for a coach announcement body on the pbandk runtime. The
 * data class holds the field values, and its companion supplies decoding, a shared default
 * instance and a descriptor. The descriptor ties each property to its wire number, wire type and
 * JSON name, so its field list must stay in step with the constructor's properties.
 */
package com.solveren.contracts.android.coaching.coach_announcements

import com.solveren.contracts.android.coaching.CoachUfcTypeEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Every property has a proto3-style default, so an empty message equals the no-argument
 * constructor. unknownFields keeps wire fields whose numbers are not in the descriptor.
 */
@Export
public data class CoachAnnouncementBodyProto(
  public val message: String = "",
  public val requiresAcknowledgement: Boolean = false,
  public val activeStartTime: Timestamp? = null,
  public val activeDurationDays: Int = 0,
  public val ufcTypeConstraints: List<CoachUfcTypeEnumProto> = emptyList(),
  public val isEphemeral: Boolean? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Merging is delegated to the shared protoMergeImpl helper and returns a new instance rather
   * than changing this one.
   */
  override operator fun plus(other: Message?): CoachAnnouncementBodyProto = protoMergeImpl(other)

  /**
   * The instance is immutable, so its encoded size can be computed once on first access and
   * cached.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<CoachAnnouncementBodyProto> {
    /**
     * Lazy so one shared empty instance is created only when first requested.
     */
    public val defaultInstance: CoachAnnouncementBodyProto by lazy { CoachAnnouncementBodyProto() }

    override fun decodeWith(u: MessageDecoder): CoachAnnouncementBodyProto =
        CoachAnnouncementBodyProto.decodeWithImpl(u)

    /**
     * Each entry points back through a property reference to descriptor, because descriptor is
     * still being built while the list is filled.
     */
    override val descriptor: MessageDescriptor<CoachAnnouncementBodyProto> =
        MessageDescriptor(
      fullName =
          "noom_contracts.coaching.coach_announcements.CoachAnnouncementBodyProto",
      messageClass = CoachAnnouncementBodyProto::class,
      messageCompanion = this,
      fields = buildList(6) {
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "message",
            number = 1,
            type = FieldDescriptor.Type.Primitive.String(),
            value = CoachAnnouncementBodyProto::message,
            jsonName = "message"
          )
        )
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "requires_acknowledgement",
            number = 2,
            type = FieldDescriptor.Type.Primitive.Bool(),
            value = CoachAnnouncementBodyProto::requiresAcknowledgement,
            jsonName = "requiresAcknowledgement"
          )
        )
        // The nullable type lets an absent start time stay null instead of becoming an empty
        // Timestamp.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "active_start_time",
            number = 3,
            type = FieldDescriptor.Type.Message(Timestamp),
            value = CoachAnnouncementBodyProto::activeStartTime,
            jsonName = "activeStartTime"
          )
        )
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "active_duration_days",
            number = 4,
            type = FieldDescriptor.Type.Primitive.Int32(),
            value = CoachAnnouncementBodyProto::activeDurationDays,
            jsonName = "activeDurationDays"
          )
        )
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "ufc_type_constraints",
            number = 5,
            type = FieldDescriptor.Type.Repeated<CoachUfcTypeEnumProto>(FieldDescriptor.Type.Message(CoachUfcTypeEnumProto)),
            value = CoachAnnouncementBodyProto::ufcTypeConstraints,
            jsonName = "ufcTypeConstraints"
          )
        )
        // The true argument goes with the nullable Boolean, so an unset flag can be told apart
        // from an explicit false.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "is_ephemeral",
            number = 6,
            type = FieldDescriptor.Type.Primitive.Bool(true),
            value = CoachAnnouncementBodyProto::isEphemeral,
            jsonName = "isEphemeral"
          )
        )
      }
    )
  }
}
