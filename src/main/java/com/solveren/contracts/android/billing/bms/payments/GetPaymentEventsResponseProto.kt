/*
 * Carries one page of payment events back to the caller as a pbandk protobuf message, together
 * with an optional token for fetching the next page. As in the request, the companion's descriptor
 * ties each property to its field number and type, and pbandk's generic codec walks that
 * descriptor. decodeWith is the decoding entry point, and plus merges another message through
 * protoMergeImpl.
 */
package com.solveren.contracts.android.billing.bms.payments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetPaymentEventsResponseProto(
  val events: List<PaymentEventProto> = emptyList(),
  val nextPageToken: String? = null,
  public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  public override val protoSize: Int by lazy { super.protoSize }

  public override operator fun plus(other: Message?): GetPaymentEventsResponseProto = protoMergeImpl(other)

  public override val descriptor: MessageDescriptor<GetPaymentEventsResponseProto>
    get() = Companion.descriptor

  public companion object :
      Message.Companion<GetPaymentEventsResponseProto> {
    public override fun decodeWith(u: MessageDecoder): GetPaymentEventsResponseProto =
        GetPaymentEventsResponseProto.decodeWithImpl(u)

    public val defaultInstance: GetPaymentEventsResponseProto by lazy {
        GetPaymentEventsResponseProto()
    }

    public override val descriptor: MessageDescriptor<GetPaymentEventsResponseProto> =
        MessageDescriptor(fullName="noom_contracts.billing.bms.payments.GetPaymentEventsResponseProto",
        messageClass=GetPaymentEventsResponseProto::class, messageCompanion=this,
        fields=buildList(2) {
        // Repeated message field: each element is encoded and decoded through
        // PaymentEventProto.Companion, and an absent field decodes to the empty-list default.
        add(FieldDescriptor(messageDescriptor=this@Companion::descriptor, name="events", number=1,
        type=FieldDescriptor.Type.Repeated<PaymentEventProto>(valueType=FieldDescriptor.Type.Message(messageCompanion=PaymentEventProto.Companion)),
        jsonName="events",
        value=GetPaymentEventsResponseProto::events))
        // Presence tracking means a null token writes nothing for field 2, which keeps it distinct
        // from a token that was sent.
        add(FieldDescriptor(messageDescriptor=this@Companion::descriptor,
        name="next_page_token", number=2, type=FieldDescriptor.Type.Primitive.String(hasPresence=true),
        jsonName="nextPageToken", value=GetPaymentEventsResponseProto::nextPageToken))
        })
  }
}
