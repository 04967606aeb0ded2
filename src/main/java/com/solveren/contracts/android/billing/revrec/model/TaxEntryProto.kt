/*
 * Defines two immutable protobuf messages for the pbandk runtime: a tax line with name and
 * identifier strings, three MoneyProto amounts, a rate, an inclusive flag and nested processor
 * metadata. Each class pairs its data fields with a companion whose descriptor lists every field's
 * wire number, type, getter and JSON name. The runtime reads that descriptor to encode, decode,
 * size and merge instances. Decoding enters through the companion's decodeWith and merging through
 * plus. The nested metadata message follows the same pattern with its own descriptor.
 */
package com.solveren.contracts.android.billing.revrec.model

import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property defaults to an empty value (empty string, 0.0, false or null), so TaxEntryProto()
 * equals defaultInstance. unknownFields holds, by field number, unknown fields carried with the
 * message.
 */
@Export
public data class TaxEntryProto(
  public val taxName: String = "",
  public val productId: String = "",
  public val onesourceTaxCode: String = "",
  public val totalCollectedAmount: MoneyProto? = null,
  public val taxCalculationBaseAmount: MoneyProto? = null,
  public val taxAmount: MoneyProto? = null,
  public val taxRate: Double = 0.0,
  public val isTaxInclusive: Boolean = false,
  public val taxProcessorMetadata: TaxEntryProto.TaxProcessorMetadataProto? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Returns a new instance built by protoMergeImpl; the receiver is left as it was because every
   * property is a val.
   */
  override operator fun plus(other: Message?): TaxEntryProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<TaxEntryProto>
    get() = Companion.descriptor

  /**
   * The inherited, descriptor-driven size calculation runs once on first read and is then cached;
   * caching holds because the message's properties are vals.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<TaxEntryProto> {
    /**
     * Built lazily and shared, so callers needing an empty message can reuse one object instead of
     * constructing their own.
     */
    public val defaultInstance: TaxEntryProto by lazy { TaxEntryProto() }

    /**
     * The runtime calls this to read a TaxEntryProto from a decoder; the field-by-field work
     * happens in decodeWithImpl.
     */
    override fun decodeWith(u: MessageDecoder): TaxEntryProto = TaxEntryProto.decodeWithImpl(u)

    /**
     * fullName identifies the type by its package-qualified schema name, independent of the Kotlin
     * class name.
     */
    override val descriptor: MessageDescriptor<TaxEntryProto> = MessageDescriptor(
      fullName = "noom_contracts.billing.revrec.model.TaxEntryProto",
      messageClass = TaxEntryProto::class,
      messageCompanion = this,
      fields = buildList(9) {
        // buildList(9) sizes the list for the nine entries below. messageDescriptor is a property
        // reference, so each field reaches the descriptor that is still being initialized without
        // reading it early.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "tax_name",
            number = 1,
            type = FieldDescriptor.Type.Primitive.String(),
            value = TaxEntryProto::taxName,
            jsonName = "taxName"
          )
        )
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "product_id",
            number = 2,
            type = FieldDescriptor.Type.Primitive.String(),
            value = TaxEntryProto::productId,
            jsonName = "productId"
          )
        )
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "onesource_tax_code",
            number = 3,
            type = FieldDescriptor.Type.Primitive.String(),
            value = TaxEntryProto::onesourceTaxCode,
            jsonName = "onesourceTaxCode"
          )
        )
        // Message-typed fields pass the nested type's companion so the runtime can decode them; a
        // null property means the field is absent.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "total_collected_amount",
            number = 4,
            type = FieldDescriptor.Type.Message(MoneyProto),
            value = TaxEntryProto::totalCollectedAmount,
            jsonName = "totalCollectedAmount"
          )
        )
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "tax_calculation_base_amount",
            number = 5,
            type = FieldDescriptor.Type.Message(MoneyProto),
            value = TaxEntryProto::taxCalculationBaseAmount,
            jsonName = "taxCalculationBaseAmount"
          )
        )
        // taxRate is a plain Double with no unit or scale applied here, so 0.0 cannot be told
        // apart from an unset rate.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "tax_rate",
            number = 6,
            type = FieldDescriptor.Type.Primitive.Double(),
            value = TaxEntryProto::taxRate,
            jsonName = "taxRate"
          )
        )
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "is_tax_inclusive",
            number = 7,
            type = FieldDescriptor.Type.Primitive.Bool(),
            value = TaxEntryProto::isTaxInclusive,
            jsonName = "isTaxInclusive"
          )
        )
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "tax_processor_metadata",
            number = 8,
            type = FieldDescriptor.Type.Message(TaxProcessorMetadataProto),
            value = TaxEntryProto::taxProcessorMetadata,
            jsonName = "taxProcessorMetadata"
          )
        )
        // This is wire number 9, though taxAmount is the sixth constructor parameter. Encoded data
        // depends only on these numbers, so reordering parameters changes nothing on the wire,
        // while renumbering breaks existing data.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "tax_amount",
            number = 9,
            type = FieldDescriptor.Type.Message(MoneyProto),
            value = TaxEntryProto::taxAmount,
            jsonName = "taxAmount"
          )
        )
      }
    )
  }

  /**
   * Nested message with three string fields, each defaulting to empty; it is reached only through
   * TaxEntryProto.taxProcessorMetadata.
   */
  public data class TaxProcessorMetadataProto(
    public val taxProcessorName: String = "",
    public val version: String = "",
    public val taxCalculationSource: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    /**
     * Like the outer plus, this yields a new instance from protoMergeImpl and leaves the receiver
     * unchanged.
     */
    override operator fun plus(other: Message?): TaxProcessorMetadataProto =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<TaxProcessorMetadataProto>
      get() = Companion.descriptor

    /**
     * Cached after the first computation, as in the outer message.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<TaxProcessorMetadataProto> {
      public val defaultInstance: TaxProcessorMetadataProto by lazy { TaxProcessorMetadataProto()
          }

      override fun decodeWith(u: MessageDecoder): TaxProcessorMetadataProto =
          TaxProcessorMetadataProto.decodeWithImpl(u)

      /**
       * The fullName nests under the outer type's name, matching the nested declaration in the
       * schema.
       */
      override val descriptor: MessageDescriptor<TaxProcessorMetadataProto> = MessageDescriptor(
        fullName =
            "noom_contracts.billing.revrec.model.TaxEntryProto.TaxProcessorMetadataProto",
        messageClass = TaxProcessorMetadataProto::class,
        messageCompanion = this,
        fields = buildList(3) {
          // Numbers 1 to 3 here are scoped to this message and do not clash with the outer
          // message's numbers 1 to 3.
          add(
            FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "tax_processor_name",
              number = 1,
              type = FieldDescriptor.Type.Primitive.String(),
              value = TaxProcessorMetadataProto::taxProcessorName,
              jsonName = "taxProcessorName"
            )
          )
          add(
            FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "version",
              number = 2,
              type = FieldDescriptor.Type.Primitive.String(),
              value = TaxProcessorMetadataProto::version,
              jsonName = "version"
            )
          )
          add(
            FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "tax_calculation_source",
              number = 3,
              type = FieldDescriptor.Type.Primitive.String(),
              value = TaxProcessorMetadataProto::taxCalculationSource,
              jsonName = "taxCalculationSource"
            )
          )
        }
      )
    }
  }
}
