/*
 * Models a protobuf event that carries an access code, a completed course id and an optional
 * completion time, so pbandk can encode and decode it. The companion's descriptor maps each Kotlin
 * property to its wire field number and JSON name, and pbandk reads and writes messages from that
 * table. decodeWith passes a decoder to the decode routine, and plus merges another message into
 * this one.
 */
package com.solveren.contracts.android.events.coaching.external_coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Empty strings and a null timestamp are the values an unset field keeps. unknownFields holds wire
 * fields whose numbers this descriptor does not list.
 */
@Export
public data class ExternalCoachCourseCompletedEventProto(
  public val accessCode: String = "",
  public val completedCourseId: String = "",
  public val completedTime: Timestamp? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  public override operator fun plus(other: Message?):
      ExternalCoachCourseCompletedEventProto = protoMergeImpl(other)

  /**
   * This is computed once on first access, which works because every property is a val.
   */
  public override val protoSize: Int by lazy {
    super.protoSize
  }

  public companion object : Message.Companion<ExternalCoachCourseCompletedEventProto> {
    /**
     * The fields are numbered 1 to 3. Each entry points back to descriptor by property reference,
     * because descriptor is still being built when this list is created.
     */
    public override val descriptor: MessageDescriptor<ExternalCoachCourseCompletedEventProto> =
        MessageDescriptor(
      fullName = "noom_contracts.events.coaching.external_coaching.ExternalCoachCourseCompletedEventProto",
      messageCompanion = this,
      messageClass = ExternalCoachCourseCompletedEventProto::class,
      fields = listOf(
        FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "access_code",
          number = 1,
          type = FieldDescriptor.Type.Primitive.String(),
          jsonName = "accessCode",
          value = ExternalCoachCourseCompletedEventProto::accessCode
        ),
        FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "completed_course_id",
          number = 2,
          type = FieldDescriptor.Type.Primitive.String(),
          jsonName = "completedCourseId",
          value = ExternalCoachCourseCompletedEventProto::completedCourseId
        ),
        FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "completed_time",
          number = 3,
          type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
          jsonName = "completedTime",
          value = ExternalCoachCourseCompletedEventProto::completedTime
        )
      )
    )

    public override fun decodeWith(u: MessageDecoder): ExternalCoachCourseCompletedEventProto =
        decodeWithImpl(u)

    /**
     * One shared instance with every field at its default value, built the first time it is read.
     */
    public val defaultInstance: ExternalCoachCourseCompletedEventProto by lazy {
        ExternalCoachCourseCompletedEventProto() }
  }
}
