/*
 * Defines a protobuf response message, built on the pbandk runtime, that holds one optional
 * personalized-tools submessage. The companion's descriptor binds wire field 1 to the property,
 * and encoding, decoding, merging and size calculation all work from that binding.
 */
package com.solveren.contracts.android.tools.api

import com.solveren.contracts.android.tools.PersonalizedToolsProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Response message of the tools API, carrying the personalized tools.
 */
@Export
data class GetToolsResponseProto(
  /**
   * The personalized tools, or `null` when the field is not set.
   */
  val personalizedTools: PersonalizedToolsProto? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {

  /**
   * Merging is delegated to protoMergeImpl, which returns a new instance rather than changing this
   * one, because every property is a val.
   */
  override operator fun plus(other: Message?): GetToolsResponseProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<GetToolsResponseProto>
    get() = Companion.descriptor

  /**
   * Cached on first use; since the message is immutable, the size computed once stays correct for
   * the object's lifetime.
   */
  override val protoSize: Int by lazy { super.protoSize }

  companion object Companion : Message.Companion<GetToolsResponseProto> {

    override val descriptor: MessageDescriptor<GetToolsResponseProto> =
      MessageDescriptor(
        fullName = "noom_contracts.tools.api.GetToolsResponseProto",
        messageClass = GetToolsResponseProto::class,
        messageCompanion = this,
        fields = listOf(
          FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "personalized_tools",
            number = 1,
            type = FieldDescriptor.Type.Message(messageCompanion = PersonalizedToolsProto.Companion),
            jsonName = "personalizedTools",
            value = GetToolsResponseProto::personalizedTools,
          ),
        ),
      )

    /**
     * A shared instance with every field at its default, created only when first read.
     */
    val defaultInstance: GetToolsResponseProto by lazy { GetToolsResponseProto() }

    override fun decodeWith(u: MessageDecoder): GetToolsResponseProto = decodeWithImpl(u)
  }
}
