/*
 * Defines the search response message, which holds a list of PaymentProto records and any
 * unrecognized wire fields. Its companion descriptor declares the list as repeated message field
 * 1. Decoding goes through decodeWithImpl, and + merges through protoMergeImpl.
 */
package com.solveren.contracts.android.billing.bms.payments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class SearchPaymentsResponseProto(
  val payments: List<PaymentProto> = emptyList(),
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  override operator fun plus(other: Message?): SearchPaymentsResponseProto = protoMergeImpl(other)

  /**
   * The payments lists compare element by element in order, so the same payments in a different
   * order make two responses unequal.
   */
  override fun equals(other: Any?): Boolean = other is SearchPaymentsResponseProto && payments ==
      other.payments && unknownFields == other.unknownFields

  override fun toString(): String = "SearchPaymentsResponseProto(payments=$payments, unknownFields=$unknownFields)"

  public companion object : Message.Companion<SearchPaymentsResponseProto> {
    /**
     * Repeated message fields are written one element per tag; packed = false is required because
     * only scalar types can be packed.
     */
    override val descriptor: MessageDescriptor<SearchPaymentsResponseProto> = MessageDescriptor(
      fullName = "noom_contracts.billing.bms.payments.SearchPaymentsResponseProto",
      messageClass = SearchPaymentsResponseProto::class,
      messageCompanion = this,
      fields = listOf(
        FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "payments",
          number = 1,
          type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = PaymentProto.Companion), packed = false),
          jsonName = "payments",
          value = SearchPaymentsResponseProto::payments
          )
        )
      )

    override fun decodeWith(u: MessageDecoder): SearchPaymentsResponseProto =
        decodeWithImpl(u)

    /**
     * Lazily built empty response with no payments, shared after first access.
     */
    public val defaultInstance: SearchPaymentsResponseProto by lazy {
        SearchPaymentsResponseProto() }
    }
  }
