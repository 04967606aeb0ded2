/*
 * Defines the request message that names one invoice by id and can carry a timestamp field for the
 * current time, together with its descriptor. Merging and decoding go to protoMergeImpl and
 * decodeWithImpl. The descriptor lists both fields with their wire numbers, types and JSON names.
 */
package com.solveren.contracts.android.billing.bms.invoices

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

/**
 * By default the id is empty, the time is absent and there are no unknown fields. Equality and
 * copy come from the data class.
 */
@Export
data class RefreshInvoiceRequestProto(
  val invoiceId: String = "",
  val testCurrentTime: Timestamp? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?): RefreshInvoiceRequestProto = protoMergeImpl(other)
  override val descriptor: MessageDescriptor<RefreshInvoiceRequestProto> get() = Companion.descriptor
  /**
   * The size is computed on first use and then cached for this instance, so it is worked out at
   * most once.
   */
  override val protoSize: Int by lazy { super.protoSize }
  companion object : Message.Companion<RefreshInvoiceRequestProto> {
    /**
     * Created lazily and shared, so the default message is built only once.
     */
    val defaultInstance: RefreshInvoiceRequestProto by lazy { RefreshInvoiceRequestProto() }
    override fun decodeWith(u: MessageDecoder): RefreshInvoiceRequestProto = decodeWithImpl(u)
    /**
     * The second field's options carry an extension as a raw unknown field, number 1052 with a
     * single wire type 0 value. It is kept verbatim rather than as a typed option.
     */
    override val descriptor: MessageDescriptor<RefreshInvoiceRequestProto> =
      MessageDescriptor(
        fullName = "noom_contracts.billing.bms.invoices.RefreshInvoiceRequestProto",
        messageClass = RefreshInvoiceRequestProto::class, messageCompanion = this,
        fields = listOf(
          FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "invoice_id",
            number = 1,
            type = FieldDescriptor.Type.Primitive.String(),
            jsonName = "invoiceId",
            value = RefreshInvoiceRequestProto::invoiceId
          ),
          FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "test_current_time",
            number = 2,
            type = FieldDescriptor.Type.Message(messageCompanion = Timestamp),
            jsonName = "testCurrentTime",
            value = RefreshInvoiceRequestProto::testCurrentTime,
            options = FieldOptions(
              unknownFields = mapOf(
                1052 to UnknownField(
                  fieldNum = 1052,
                  values = listOf(
                    UnknownField.Value(
                      wireType = 0,
                      rawBytes = byteArrayOf(
                        0x1
                      )
                    )
                  )
                )
              )
            )
          )
        )
      )
  }
}
