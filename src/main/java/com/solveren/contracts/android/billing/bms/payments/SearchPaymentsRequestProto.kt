/*
 * Defines the search request message with three optional string fields (subscription id, invoice
 * id and access code), plus any unrecognized wire fields kept in unknownFields. The companion's
 * descriptor maps each property to its protobuf field number and JSON name. Decoding goes through
 * decodeWithImpl, and merging with + goes through protoMergeImpl.
 */
package com.solveren.contracts.android.billing.bms.payments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Every property has a default, so SearchPaymentsRequestProto() is the empty request that
 * defaultInstance returns.
 */
@Export
public data class SearchPaymentsRequestProto(
  val subscriptionId: String? = null,
  val invoiceId: String? = null,
  val accessCode: String? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  override operator fun plus(other: Message?): SearchPaymentsRequestProto = protoMergeImpl(other)

  /**
   * Equality covers the three strings and unknownFields, so two requests that differ only in an
   * unrecognized field are unequal.
   */
  override fun equals(other: Any?): Boolean = other is SearchPaymentsRequestProto &&
      subscriptionId == other.subscriptionId && invoiceId == other.invoiceId && accessCode ==
      other.accessCode && unknownFields == other.unknownFields

  override fun toString(): String = "SearchPaymentsRequestProto(subscriptionId=$subscriptionId, invoiceId=$invoiceId, accessCode=$accessCode, unknownFields=$unknownFields)"

  public companion object : Message.Companion<SearchPaymentsRequestProto> {
    /**
     * Field numbers 1, 2 and 3 must match the wire schema. hasPresence = true lets null mean
     * unset, as distinct from an empty string. Each field carries the same option entry, stored as
     * a raw unknown field.
     */
    override val descriptor: MessageDescriptor<SearchPaymentsRequestProto> = MessageDescriptor(
      fullName = "noom_contracts.billing.bms.payments.SearchPaymentsRequestProto",
      messageClass = SearchPaymentsRequestProto::class,
      messageCompanion = this,
      fields = listOf(
        FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "subscription_id",
          number = 1,
          type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
          jsonName = "subscriptionId",
          value = SearchPaymentsRequestProto::subscriptionId,
          options = FieldOptions(
            unknownFields = mapOf(
              1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(1))))
              ),
            ),
          ),
        FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "invoice_id",
          number = 2,
          type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
          jsonName = "invoiceId",
          value = SearchPaymentsRequestProto::invoiceId,
          options = FieldOptions(
            unknownFields = mapOf(
              1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(1))))
              ),
            ),
          ),
        FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "access_code",
          number = 3,
          type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
          jsonName = "accessCode",
          value = SearchPaymentsRequestProto::accessCode,
          options = FieldOptions(
            unknownFields = mapOf(
              1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(1))))
              ),
            ),
          )
        )
      )

    override fun decodeWith(u: MessageDecoder): SearchPaymentsRequestProto =
        decodeWithImpl(u)

    /**
     * Built on first access and then shared; every field is null and unknownFields is empty.
     */
    public val defaultInstance: SearchPaymentsRequestProto by lazy { SearchPaymentsRequestProto()
        }
    }
  }
