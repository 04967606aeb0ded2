/*
 * Request message carrying an access code and an optional issue timestamp. Merging and decoding go
 * to protoMergeImpl and decodeWithImpl. The companion's descriptor lists each field's name,
 * number, type and getter for generic encoders.
 */
package com.solveren.contracts.android.backend.license.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

/**
 * The defaults, an empty code and a null timestamp, give a message with no fields set.
 */
@Export
public data class BackfillOptInRequestProto(
  public val accessCode: String = "",
  public val issueDateTime: Timestamp? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?): BackfillOptInRequestProto = protoMergeImpl(other)
  /**
   * Computed on first access, then cached for this instance.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<BackfillOptInRequestProto> {
    /**
     * Built once, on first use, and then shared.
     */
    public val defaultInstance: BackfillOptInRequestProto by lazy { BackfillOptInRequestProto() }
    override fun decodeWith(u: MessageDecoder): BackfillOptInRequestProto =
        BackfillOptInRequestProto.decodeWithImpl(u)

    /**
     * Each field points back through this@Companion::descriptor, a property reference, so it can
     * name the descriptor while it is still being built.
     */
    override val descriptor: MessageDescriptor<BackfillOptInRequestProto> = MessageDescriptor(
        fullName = "noom_contracts.backend.license.service.BackfillOptInRequestProto",
        messageClass = BackfillOptInRequestProto::class,
        messageCompanion = this,
        fields = buildList(2) {
          // access_code also carries field option 1052, which is kept as an unknown field of its
          // options.
          add(
              FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "access_code",
                  number = 1,
                  type = FieldDescriptor.Type.Primitive.String(),
                  jsonName = "accessCode",
                  options = FieldOptions(
                      unknownFields = mapOf(
                          1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                      )
                  ),
                  value = BackfillOptInRequestProto::accessCode
              )
          )
          // The Message type with the Timestamp companion makes this field decode as a nested
          // message.
          add(
              FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "issue_date_time",
                  number = 2,
                  type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                  jsonName = "issueDateTime",
                  value = BackfillOptInRequestProto::issueDateTime
              )
          )
        }
    )
  }
}
