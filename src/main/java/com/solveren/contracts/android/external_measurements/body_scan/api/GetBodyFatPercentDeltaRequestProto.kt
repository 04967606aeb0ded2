/*
 * Defines a protobuf request message for the pbandk runtime that carries one string, accessCode.
 * The companion descriptor maps field 1 (access_code, JSON accessCode) to that property. It also
 * attaches field options that hold custom option 1052 as raw unknown-field data. Size, merging and
 * decoding on an instance all defer to the companion and its descriptor.
 */
package com.solveren.contracts.android.external_measurements.body_scan.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class GetBodyFatPercentDeltaRequestProto(
  val accessCode: String = "",
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

  override val protoSize by lazy { super.protoSize }

  /**
   * Delegates to protoMergeImpl. Because every property is a val, merging yields a message instead
   * of changing this one.
   */
  override operator fun plus(other: Message?) = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<GetBodyFatPercentDeltaRequestProto>
    get() = Companion.descriptor

  companion object : Message.Companion<GetBodyFatPercentDeltaRequestProto> {
    /**
     * Shared all-defaults instance, built lazily on first use.
     */
    val defaultInstance: GetBodyFatPercentDeltaRequestProto by lazy {
      GetBodyFatPercentDeltaRequestProto()
    }

    override val descriptor: MessageDescriptor<GetBodyFatPercentDeltaRequestProto> =
      MessageDescriptor(
          fullName =
            "noom_contracts.external_measurements.body_scan.api.GetBodyFatPercentDeltaRequestProto",
          messageClass = GetBodyFatPercentDeltaRequestProto::class,
          messageCompanion = this,
          fields =
            buildList(1) {
              // Number 1 and the name access_code are what identify the field on the wire and in
              // the schema. Changing either breaks compatibility with peers that use the same
              // message.
              add(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "access_code",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "accessCode",
                    value = GetBodyFatPercentDeltaRequestProto::accessCode,
                    // Custom field option 1052 is kept as an unknown field of the options.
                    options =
                      FieldOptions(
                        unknownFields =
                          mapOf(
                            1052 to
                              UnknownField(
                                1052,
                                listOf(UnknownField.Value(0, byteArrayOf(2)))
                              )
                          )
                      )
                  )
              )
            }
        )

    /**
     * Called by the runtime to build an instance from a decoder. It simply delegates to
     * decodeWithImpl.
     */
    override fun decodeWith(u: MessageDecoder): GetBodyFatPercentDeltaRequestProto =
      decodeWithImpl(u)
  }
}
