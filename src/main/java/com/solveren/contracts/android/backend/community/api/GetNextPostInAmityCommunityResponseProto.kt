/*
 * Defines an immutable pbandk protocol buffer message with one string field, post_path, numbered 1
 * and named postPath in JSON. Unknown fields read during decoding are kept in unknownFields. The
 * companion builds a single descriptor that links the Kotlin property to its wire name and number,
 * and every instance returns that shared descriptor.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetNextPostInAmityCommunityResponseProto(
  val postPath: String = "",
  override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
  override operator fun plus(other: Message?) = protoMergeImpl(other)
  /**
   * Computed on first access and then cached, which holds because the fields of this data class
   * never change.
   */
  override val protoSize by lazy { super.protoSize }

  override val descriptor: MessageDescriptor<GetNextPostInAmityCommunityResponseProto>
    get() = Companion.descriptor
  companion object : Message.Companion<GetNextPostInAmityCommunityResponseProto> {
    /**
     * A lazily created instance whose postPath is empty.
     */
    val defaultInstance by lazy { GetNextPostInAmityCommunityResponseProto() }
    override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
    override val descriptor: MessageDescriptor<GetNextPostInAmityCommunityResponseProto> =
        MessageDescriptor(
      "noom_contracts.backend.community.api.GetNextPostInAmityCommunityResponseProto",
        GetNextPostInAmityCommunityResponseProto::class, this,
        listOf(
        FieldDescriptor(
        this::descriptor, "post_path", 1,
        FieldDescriptor.Type.Primitive.String(false), GetNextPostInAmityCommunityResponseProto::postPath,
        jsonName = "postPath")
      ))
  }
}
