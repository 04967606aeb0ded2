/*
 * Defines a protobuf response message for the pbandk runtime that carries one string, futureMeId.
 * The companion's descriptor maps field 1 (future_me_id, JSON futureMeId) to that property. The
 * instance's descriptor, merge and decode members all go through the companion, so the field list
 * must stay in step with the constructor.
 */
package com.solveren.contracts.android.external_measurements.body_scan.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GenerateFutureMeResponseProto(
  val futureMeId: String = "",
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

  /**
   * Computed on first access and then cached; every property is a val, so the cached size stays
   * valid for this instance.
   */
  override val protoSize by lazy { super.protoSize }

  override operator fun plus(other: Message?) = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<GenerateFutureMeResponseProto>
    get() = Companion.descriptor

  companion object : Message.Companion<GenerateFutureMeResponseProto> {
    /**
     * Shared instance with every field at its default, created on first use.
     */
    val defaultInstance: GenerateFutureMeResponseProto by lazy {
      GenerateFutureMeResponseProto()
    }

    override val descriptor: MessageDescriptor<GenerateFutureMeResponseProto> =
      MessageDescriptor(
          fullName =
            "noom_contracts.external_measurements.body_scan.api.GenerateFutureMeResponseProto",
          messageClass = GenerateFutureMeResponseProto::class,
          messageCompanion = this,
          fields =
            buildList(1) {
              // messageDescriptor is passed as a property reference rather than a value because
              // descriptor is still being built while this list is filled.
              add(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "future_me_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "futureMeId",
                    value = GenerateFutureMeResponseProto::futureMeId
                  )
              )
            }
        )

    override fun decodeWith(u: MessageDecoder): GenerateFutureMeResponseProto =
      decodeWithImpl(u)
  }
}
