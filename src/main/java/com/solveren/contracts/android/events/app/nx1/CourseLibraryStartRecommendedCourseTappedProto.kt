/*
 * Defines an immutable protobuf message for the pbandk runtime that carries one string, the course
 * module id. The companion's descriptor lists that single field. The runtime's encode, decode,
 * size and merge helpers read the descriptor to handle the message. Instance members forward to
 * the companion, so every instance shares one descriptor.
 */
package com.solveren.contracts.android.events.app.nx1

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CourseLibraryStartRecommendedCourseTappedProto(
    val courseModuleId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  /**
   * Computed from the descriptor on first access and then kept, since every property is a val and
   * the size cannot change.
   */
  override val protoSize: Int by lazy { super.protoSize }

  override fun plus(other: Message?): CourseLibraryStartRecommendedCourseTappedProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<CourseLibraryStartRecommendedCourseTappedProto>
    get() = Companion.descriptor

  companion object : Message.Companion<CourseLibraryStartRecommendedCourseTappedProto> {
    override val descriptor: MessageDescriptor<CourseLibraryStartRecommendedCourseTappedProto> =
        MessageDescriptor(
            fullName = "noom_contracts.events.app.nx1.CourseLibraryStartRecommendedCourseTappedProto",
            messageCompanion = this,
            messageClass = CourseLibraryStartRecommendedCourseTappedProto::class,
            fields = buildList(1) {
            add(
            FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "course_module_id",
                number = 1,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "courseModuleId",
                value = CourseLibraryStartRecommendedCourseTappedProto::courseModuleId
            )
            )
            }
        )

    val defaultInstance: CourseLibraryStartRecommendedCourseTappedProto by lazy {
        CourseLibraryStartRecommendedCourseTappedProto()
    }

    override fun decodeWith(u: MessageDecoder): CourseLibraryStartRecommendedCourseTappedProto = decodeWithImpl(u)
  }
}
