/*
 * Defines the protobuf message for a request body that creates a free product: sale item and
 * subscription identifiers, a flag for collecting use tax from the customer, an optional payment
 * method and shipping address, and a list of tax entries. The companion's descriptor maps each
 * property to its wire field number and JSON name, so pbandk can encode, decode and merge the
 * message generically. Decoding enters through the companion's decodeWith, and merging through
 * plus. Every instance shares the companion's one descriptor.
 */
package com.solveren.contracts.android.billing.free_products

import com.solveren.contracts.android.billing.address.AddressProto
import com.solveren.contracts.android.billing.payment_method.PaymentMethodProto
import com.solveren.contracts.android.billing.revrec.model.TaxEntryProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each default matches the proto3 default for its type, so a no-argument instance equals
 * defaultInstance. Data-class equality and hashing also compare unknownFields.
 */
@Export
public data class CreateFreeProductRequestBodyProto(
  public val saleItemId: String = "",
  public val subscriptionId: String = "",
  public val collectUseTaxFromCustomer: Boolean = false,
  public val paymentMethod: PaymentMethodProto? = null,
  public val shippingAddress: AddressProto? = null,
  public val useTaxEntries: List<TaxEntryProto> = emptyList(),
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Returns a new message built from this one and other, which may be null; the work is delegated
   * to protoMergeImpl.
   */
  override operator fun plus(other: Message?): CreateFreeProductRequestBodyProto = protoMergeImpl(
      other
  )

  /**
   * Returns the companion's descriptor rather than building one per instance.
   */
  override val descriptor: MessageDescriptor<CreateFreeProductRequestBodyProto>
    get() = Companion.descriptor

  /**
   * Computed once on first access and then cached, which holds only because every property is a
   * read-only val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<CreateFreeProductRequestBodyProto> {
    /**
     * All fields take their defaults: empty strings, false, null messages and an empty tax-entry
     * list.
     */
    public val defaultInstance: CreateFreeProductRequestBodyProto by lazy {
      CreateFreeProductRequestBodyProto()
    }

    /**
     * Decoding entry point that pbandk calls through the companion; it delegates to
     * decodeWithImpl.
     */
    override fun decodeWith(u: MessageDecoder): CreateFreeProductRequestBodyProto =
        CreateFreeProductRequestBodyProto.decodeWithImpl(u)

    /**
     * buildList(6) sizes the list for the six fields, which are added in field-number order 1 to
     * 6.
     */
    override val descriptor: MessageDescriptor<CreateFreeProductRequestBodyProto> =
        MessageDescriptor(
          fullName = "noom_contracts.billing.free_products.CreateFreeProductRequestBodyProto",
          messageClass = CreateFreeProductRequestBodyProto::class,
          messageCompanion = this,
          fields = buildList(6) {
            // The descriptor is passed as a property reference because it is still being built at
            // this point; reading its value here would find it uninitialised.
            add(
                FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "sale_item_id",
                  number = 1,
                  type = FieldDescriptor.Type.Primitive.String(),
                  jsonName = "saleItemId",
                  value = CreateFreeProductRequestBodyProto::saleItemId
                )
            )
            add(
                FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "subscription_id",
                  number = 2,
                  type = FieldDescriptor.Type.Primitive.String(),
                  jsonName = "subscriptionId",
                  value = CreateFreeProductRequestBodyProto::subscriptionId
                )
            )
            add(
                FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "collect_use_tax_from_customer",
                  number = 3,
                  type = FieldDescriptor.Type.Primitive.Bool(),
                  jsonName = "collectUseTaxFromCustomer",
                  value = CreateFreeProductRequestBodyProto::collectUseTaxFromCustomer
                )
            )
            // Message-typed fields name the nested type's companion so that type can be decoded;
            // null means the field is absent.
            add(
                FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "payment_method",
                  number = 4,
                  type = FieldDescriptor.Type.Message(messageCompanion = PaymentMethodProto.Companion),
                  jsonName = "paymentMethod",
                  value = CreateFreeProductRequestBodyProto::paymentMethod
                )
            )
            add(
                FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "shipping_address",
                  number = 5,
                  type = FieldDescriptor.Type.Message(messageCompanion = AddressProto.Companion),
                  jsonName = "shippingAddress",
                  value = CreateFreeProductRequestBodyProto::shippingAddress
                )
            )
            // Repeated wraps the element type, so each entry is decoded as its own TaxEntryProto
            // and collected into the list.
            add(
                FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "use_tax_entries",
                  number = 6,
                  type = FieldDescriptor.Type.Repeated<TaxEntryProto>(
                    valueType = FieldDescriptor.Type.Message(messageCompanion = TaxEntryProto.Companion)
                  ),
                  jsonName = "useTaxEntries",
                  value = CreateFreeProductRequestBodyProto::useTaxEntries
                )
            )
          }
        )
  }
}
