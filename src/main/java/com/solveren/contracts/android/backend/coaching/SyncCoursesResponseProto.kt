/*
 * Declares the pbandk protobuf response message. Its one field, number 1, is a repeated string
 * course_ids, exposed as the Kotlin list courseIds. The companion descriptor drives encoding,
 * decoding and merging.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class SyncCoursesResponseProto(
  val courseIds: List<String> = listOf(),
  override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
  /**
   * Under protobuf merge rules repeated fields are concatenated, so merging a response holding ids
   * [a] with one holding [b] gives [a, b].
   */
  override operator fun plus(other: Message?) = protoMergeImpl(other)
  override val descriptor get() = Companion.descriptor
  override val protoSize by lazy { super.protoSize }

  companion object : Message.Companion<SyncCoursesResponseProto> {
    val defaultInstance by lazy { SyncCoursesResponseProto() }
    override fun decodeWith(u: MessageDecoder): SyncCoursesResponseProto = SyncCoursesResponseProto.decodeWithImpl(u)

    /**
     * An empty courseIds writes nothing on the wire, so a response without ids decodes to the
     * default empty list.
     */
    override val descriptor: MessageDescriptor<SyncCoursesResponseProto> = MessageDescriptor(
      "noom_contracts.backend.coaching.SyncCoursesResponseProto",
      SyncCoursesResponseProto::class,
      SyncCoursesResponseProto.Companion,
      listOf(
        FieldDescriptor(
          SyncCoursesResponseProto.Companion::descriptor,
          "course_ids",
          1,
          FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String()),
          SyncCoursesResponseProto::courseIds,
          jsonName = "courseIds"
        ),
      )
    )
  }
}
