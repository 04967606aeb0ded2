/*
 * Declares a pbandk protobuf request message. Its only field, number 1, is an optional nested Body
 * message, and Body in turn carries one string field, cdu_access_code, also number 1. Each class
 * pairs its Kotlin properties with a companion descriptor that gives the proto field name, number,
 * type and JSON name. pbandk's encoding, decoding and merging read those descriptors, so a
 * property and its FieldDescriptor must be changed together.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class SyncCoursesRequestProto(
  val body: Body? = null,
  override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
  data class Body(
    val cduAccessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
  ) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached, which holds because every property is
     * a val and the encoded size cannot change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<Body> {
      val defaultInstance by lazy { Body() }
      override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

      /**
       * The qualified name and field number 1 must match the schema so that bytes or JSON from the
       * other side land in cduAccessCode.
       */
      override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
        "noom_contracts.backend.coaching.SyncCoursesRequestProto.Body",
        Body::class,
        Body.Companion,
        listOf(
          FieldDescriptor(
            Body.Companion::descriptor,
            "cdu_access_code",
            1,
            FieldDescriptor.Type.Primitive.String(),
            Body::cduAccessCode,
            jsonName = "cduAccessCode"
          ),
        )
      )
    }
  }

  /**
   * Merging goes through protoMergeImpl, which follows protobuf merge rules, so a set body in
   * other is merged into this one instead of simply replacing it.
   */
  override operator fun plus(other: Message?) = protoMergeImpl(other)
  override val descriptor get() = Companion.descriptor
  override val protoSize by lazy { super.protoSize }

  companion object : Message.Companion<SyncCoursesRequestProto> {
    val defaultInstance by lazy { SyncCoursesRequestProto() }
    override fun decodeWith(u: MessageDecoder): SyncCoursesRequestProto = SyncCoursesRequestProto.decodeWithImpl(u)

    /**
     * body is typed as a nested Message, so decoding passes its bytes to Body.Companion, and an
     * absent field leaves body null.
     */
    override val descriptor: MessageDescriptor<SyncCoursesRequestProto> = MessageDescriptor(
      "noom_contracts.backend.coaching.SyncCoursesRequestProto",
      SyncCoursesRequestProto::class,
      SyncCoursesRequestProto.Companion,
      listOf(
        FieldDescriptor(
          SyncCoursesRequestProto.Companion::descriptor,
          "body",
          1,
          FieldDescriptor.Type.Message(SyncCoursesRequestProto.Body.Companion),
          SyncCoursesRequestProto::body,
          jsonName = "body"
        ),
      )
    )
  }
}
