/*
 * Defines an immutable pbandk protobuf message that carries a repeated list of experiment status
 * strings. Its companion descriptor lists the one field and drives generic encoding, decoding and
 * JSON naming. decodeWith is the entry point a decoder calls.
 */
package com.solveren.contracts.android.backend.experiments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetConfigOverridesRequestProto(
  val experimentStatus: List<String> = emptyList(),
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?) = protoMergeImpl(other)
  override val descriptor: MessageDescriptor<GetConfigOverridesRequestProto> get() = Companion.descriptor
  /**
   * Cached on first read. This holds because both constructor properties are vals, so an
   * instance's encoded size never changes.
   */
  override val protoSize by lazy { super.protoSize }

  companion object : Message.Companion<GetConfigOverridesRequestProto> {
    val defaultInstance by lazy { GetConfigOverridesRequestProto() }

    override fun decodeWith(u: MessageDecoder): GetConfigOverridesRequestProto = GetConfigOverridesRequestProto.decodeWithImpl(u)

    /**
     * Field 1 is a repeated, unpacked string. this::descriptor is passed as a reference because
     * the property is still being initialized when the field list is built. An empty list writes
     * nothing for field 1.
     */
    override val descriptor: MessageDescriptor<GetConfigOverridesRequestProto> =
      MessageDescriptor(
        fullName = "noom_contracts.backend.experiments.GetConfigOverridesRequestProto",
        messageClass = GetConfigOverridesRequestProto::class,
        messageCompanion = this,
        fields = listOf(
          FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "experiment_status",
            number = 1,
            type = FieldDescriptor.Type.Repeated(
              FieldDescriptor.Type.Primitive.String(false),
              packed = false
            ),
            jsonName = "experimentStatus",
            value = GetConfigOverridesRequestProto::experimentStatus
          )
        )
      )
  }

}
