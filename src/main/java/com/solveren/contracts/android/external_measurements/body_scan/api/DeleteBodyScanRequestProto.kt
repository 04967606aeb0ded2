/*
 * Declares a delete request message whose only field, number 1, is an optional nested Body
 * carrying an access code and a scan identifier as string fields 1 and 2. Each class has a
 * companion holding a lazily built default instance, a decodeWith entry that hands off to
 * decodeWithImpl, and a static descriptor. An instance descriptor returns the companion's, and
 * merging through plus is delegated to protoMergeImpl.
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
data class DeleteBodyScanRequestProto(
  val body: Body? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?) = protoMergeImpl(other)
  /**
   * Cached on first read, and since every property is a val, the size computed then stays valid
   * for the instance.
   */
  override val protoSize by lazy { super.protoSize }

  data class Body(
    val accessCode: String = "",
    val scanUuid: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<Body> {
      val defaultInstance by lazy { Body() }
      override fun decodeWith(u: MessageDecoder): Body = decodeWithImpl(u)

      /**
       * The field descriptors take this::descriptor as a property reference rather than a value
       * because the descriptor is still being built when they are created.
       */
      override val descriptor: MessageDescriptor<Body> =
          MessageDescriptor(
              fullName = "noom_contracts.external_measurements.body_scan.api.DeleteBodyScanRequestProto.Body",
              messageClass = Body::class,
              messageCompanion = this,
              fields = listOf(
                  FieldDescriptor(
                      messageDescriptor = this::descriptor,
                      name = "access_code",
                      number = 1,
                      type = FieldDescriptor.Type.Primitive.String(),
                      value = Body::accessCode,
                      jsonName = "accessCode",
                      options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))))
                  ),
                  FieldDescriptor(
                      messageDescriptor = this::descriptor,
                      name = "scan_uuid",
                      number = 2,
                      type = FieldDescriptor.Type.Primitive.String(),
                      value = Body::scanUuid,
                      jsonName = "scanUuid",
                      options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))))
                  )
              )
          )
    }

    /**
     * Returns the companion's descriptor, so all Body instances share one descriptor object.
     */
    override val descriptor: MessageDescriptor<Body>
      get() = Companion.descriptor
  }

  companion object : Message.Companion<DeleteBodyScanRequestProto> {
    val defaultInstance by lazy { DeleteBodyScanRequestProto() }
    override fun decodeWith(u: MessageDecoder): DeleteBodyScanRequestProto = decodeWithImpl(u)

    override val descriptor: MessageDescriptor<DeleteBodyScanRequestProto> =
        MessageDescriptor(
            fullName = "noom_contracts.external_measurements.body_scan.api.DeleteBodyScanRequestProto",
            messageClass = DeleteBodyScanRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "body",
                    number = 1,
                    type = FieldDescriptor.Type.Message(Body.Companion),
                    value = DeleteBodyScanRequestProto::body,
                    jsonName = "body"
                )
            )
        )
  }

  override val descriptor: MessageDescriptor<DeleteBodyScanRequestProto>
    get() = Companion.descriptor
}
