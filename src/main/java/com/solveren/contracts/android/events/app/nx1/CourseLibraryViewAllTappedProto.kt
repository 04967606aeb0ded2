/*
 * Defines an immutable pbandk protobuf message with one string field, the course category id. Its
 * unknownFields map holds decoded wire fields that the descriptor does not list. Size, merge and
 * decode all go through pbandk helpers driven by the companion's descriptor.
 */
package com.solveren.contracts.android.events.app.nx1

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CourseLibraryViewAllTappedProto(
    val courseCategoryId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  override val protoSize: Int by lazy { super.protoSize }

  /**
   * Merges field by field using the descriptor and returns a new instance, because this one cannot
   * change.
   */
  override fun plus(other: Message?): CourseLibraryViewAllTappedProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<CourseLibraryViewAllTappedProto>
    get() = Companion.descriptor

  companion object : Message.Companion<CourseLibraryViewAllTappedProto> {
    override val descriptor: MessageDescriptor<CourseLibraryViewAllTappedProto> = MessageDescriptor(
        fullName = "noom_contracts.events.app.nx1.CourseLibraryViewAllTappedProto",
        messageCompanion = this,
        messageClass = CourseLibraryViewAllTappedProto::class,
        fields = buildList(1) {
        add(
        FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "course_category_id",
            number = 1,
            type = FieldDescriptor.Type.Primitive.String(),
            jsonName = "courseCategoryId",
            value = CourseLibraryViewAllTappedProto::courseCategoryId
        )
        )
        }
      )

    /**
     * Built only when first read, with every field at its default value.
     */
    val defaultInstance: CourseLibraryViewAllTappedProto by lazy {
      CourseLibraryViewAllTappedProto()
    }

    override fun decodeWith(u: MessageDecoder): CourseLibraryViewAllTappedProto = decodeWithImpl(u)
  }
}
