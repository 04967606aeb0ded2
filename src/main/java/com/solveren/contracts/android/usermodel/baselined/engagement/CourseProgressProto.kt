/*
 * Models a protobuf message recording a user's last reached course module, built on the pbandk
 * runtime. The outer message holds one optional nested message. Each class's descriptor lists its
 * fields by wire number, JSON name and property accessor, and pbandk uses that list to encode,
 * decode and size the message. Decoding enters through each companion's decodeWith and merging
 * through plus, while unrecognised wire fields are kept in unknownFields so they survive a round
 * trip.
 */
package com.solveren.contracts.android.usermodel.baselined.engagement

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
data class CourseProgressProto(
  val lastReachedModule: LastReachedModuleProto? = null,
  override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
  /**
   * Merging is delegated to protoMergeImpl, so the rules for combining the nested message and
   * unknown fields live there, not in this class.
   */
  override operator fun plus(other: Message?) = protoMergeImpl(other)

  override val descriptor get() = CourseProgressProto.descriptor

  /**
   * Computed once on first access; caching holds because every property is a val, so the encoded
   * size cannot change after construction.
   */
  override val protoSize by lazy { super.protoSize }

  companion object : Message.Companion<CourseProgressProto> {
    /**
     * Lazily built instance with lastReachedModule null and no unknown fields.
     */
    val defaultInstance by lazy { CourseProgressProto() }

    /**
     * The number given here, not the property's position, fixes the wire format, so
     * last_reached_module must stay field 1 for existing encoded data to decode.
     */
    override val descriptor: MessageDescriptor<CourseProgressProto> =
        MessageDescriptor(
      fullName = "noom_contracts.usermodel.baselined.engagement.CourseProgressProto",
      messageClass = CourseProgressProto::class,
      messageCompanion = this,
      fields = listOf(
      FieldDescriptor(
        messageDescriptor = this::descriptor,
        name = "last_reached_module",
        number = 1,
        type = FieldDescriptor.Type.Message(
          messageCompanion = LastReachedModuleProto
        ),
        jsonName = "lastReachedModule",
        value = CourseProgressProto::lastReachedModule
      )
    )
    )

    override fun decodeWith(u: MessageDecoder): CourseProgressProto = decodeWithImpl(u)
  }

  /**
   * Every field is nullable and each scalar descriptor sets hasPresence = true, so null means the
   * field was absent on the wire, distinct from an empty string or false.
   */
  data class LastReachedModuleProto(
    val timestamp: Timestamp? = null,
    val moduleId: String? = null,
    val programId: String? = null,
    val migrationCompleted: Boolean? = null,
    val moduleEnrollmentId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
  ) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor get() = LastReachedModuleProto.descriptor

    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<LastReachedModuleProto> {
      val defaultInstance by lazy { LastReachedModuleProto() }

      /**
       * Descriptor order follows wire numbers, which differ from constructor order: timestamp is
       * the first property but field 3, while moduleId is field 1.
       */
      override val descriptor: MessageDescriptor<LastReachedModuleProto> =
          MessageDescriptor(
        fullName =
            "noom_contracts.usermodel.baselined.engagement.CourseProgressProto.LastReachedModuleProto",
        messageClass = LastReachedModuleProto::class,
        messageCompanion = this,
        fields = listOf(
        FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "module_id",
          number = 1,
          type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
          jsonName = "moduleId",
          value = LastReachedModuleProto::moduleId
        ),
        FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "program_id",
          number = 2,
          type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
          jsonName = "programId",
          value = LastReachedModuleProto::programId
        ),
        FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "timestamp",
          number = 3,
          type = FieldDescriptor.Type.Message(
            messageCompanion = Timestamp
          ),
          jsonName = "timestamp",
          value = LastReachedModuleProto::timestamp
        ),
        FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "migration_completed",
          number = 4,
          type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
          jsonName = "migrationCompleted",
          value = LastReachedModuleProto::migrationCompleted
        ),
        FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "module_enrollment_id",
          number = 5,
          type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
          jsonName = "moduleEnrollmentId",
          value = LastReachedModuleProto::moduleEnrollmentId
        )
      )
      )

      override fun decodeWith(u: MessageDecoder): LastReachedModuleProto = decodeWithImpl(u)
    }
  }
}
