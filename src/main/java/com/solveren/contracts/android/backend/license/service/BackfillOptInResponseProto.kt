/*
 * Response message wrapping one optional LicenseProto. As with the request, merging and decoding
 * go to the Impl functions. The descriptor describes the single field for generic encoders.
 */
package com.solveren.contracts.android.backend.license.service

import com.solveren.contracts.android.backend.license.model.LicenseProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * license is null when the response carried no license.
 */
@Export
public data class BackfillOptInResponseProto(
  public val license: LicenseProto? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?): BackfillOptInResponseProto = protoMergeImpl(other)
  /**
   * Cached after the first access.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<BackfillOptInResponseProto> {
    public val defaultInstance: BackfillOptInResponseProto by lazy { BackfillOptInResponseProto() }
    override fun decodeWith(u: MessageDecoder): BackfillOptInResponseProto =
        BackfillOptInResponseProto.decodeWithImpl(u)

    /**
     * The license field's type names LicenseProto.Companion, which decodes the nested message.
     */
    override val descriptor: MessageDescriptor<BackfillOptInResponseProto> = MessageDescriptor(
        fullName = "noom_contracts.backend.license.service.BackfillOptInResponseProto",
        messageClass = BackfillOptInResponseProto::class,
        messageCompanion = this,
        fields = buildList(1) {
          // jsonName equals name here, so JSON uses "license" either way.
          add(
              FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "license",
                  number = 1,
                  type = FieldDescriptor.Type.Message(messageCompanion = LicenseProto.Companion),
                  jsonName = "license",
                  value = BackfillOptInResponseProto::license
              )
          )
        }
    )
  }
}
