/*
 * Holds the parameters of a paged request for one payment's events as a pbandk protobuf message: a
 * payment id, an optional page size and an optional page token. The companion's descriptor ties
 * each property to its field number, wire type and JSON name. pbandk's generic encode, decode,
 * size and merge routines read that descriptor, so the properties and the descriptor entries must
 * stay in step. decodeWith is the decoding entry point, and fields the descriptor does not list
 * are kept in unknownFields.
 */
package com.solveren.contracts.android.billing.bms.payments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
public data class GetPaymentEventsRequestProto(
  val paymentId: String = "",
  val pageSize: Int? = null,
  val pageToken: String? = null,
  public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Computed on first access and then cached. Every property is a val, so the cached size cannot
   * go stale, and copy() builds a new instance with its own cache.
   */
  public override val protoSize: Int by lazy { super.protoSize }

  public override operator fun plus(other: Message?): GetPaymentEventsRequestProto = protoMergeImpl(other)

  public override val descriptor: MessageDescriptor<GetPaymentEventsRequestProto>
    get() = Companion.descriptor

  public companion object :
      Message.Companion<GetPaymentEventsRequestProto> {
    public override fun decodeWith(u: MessageDecoder): GetPaymentEventsRequestProto =
        GetPaymentEventsRequestProto.decodeWithImpl(u)

    /**
     * Built on first use from the constructor defaults, so its page size and page token are null.
     */
    public val defaultInstance: GetPaymentEventsRequestProto by lazy {
        GetPaymentEventsRequestProto()
    }

    public override val descriptor: MessageDescriptor<GetPaymentEventsRequestProto> =
        MessageDescriptor(fullName="noom_contracts.billing.bms.payments.GetPaymentEventsRequestProto",
        messageClass=GetPaymentEventsRequestProto::class, messageCompanion=this,
        fields=buildList(3) {
        add(FieldDescriptor(messageDescriptor=this@Companion::descriptor,
        name="payment_id", number=1, type=FieldDescriptor.Type.Primitive.String(hasPresence=false),
        jsonName="paymentId",
        value=GetPaymentEventsRequestProto::paymentId,
        options=FieldOptions(unknownFields=mapOf(1052 to UnknownField(1052,
        listOf(UnknownField.Value(0, byteArrayOf(2))))))))
        // hasPresence=true matches the nullable property, so null means the field was not set and
        // an explicit page size of 0 stays distinct from an absent one. payment_id has no
        // presence, so it is a plain non-null String.
        add(FieldDescriptor(messageDescriptor=this@Companion::descriptor, name="page_size", number=2,
        type=FieldDescriptor.Type.Primitive.Int32(hasPresence=true),
        jsonName="pageSize", value=GetPaymentEventsRequestProto::pageSize,
        options=FieldOptions(unknownFields=mapOf(1052 to
        UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(1))))))))
        add(FieldDescriptor(messageDescriptor=this@Companion::descriptor, name="page_token",
        number=3, type=FieldDescriptor.Type.Primitive.String(hasPresence=true),
        jsonName="pageToken", value=GetPaymentEventsRequestProto::pageToken,
        options=FieldOptions(unknownFields=mapOf(1052 to
        UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(1))))))))
        })
  }
}
