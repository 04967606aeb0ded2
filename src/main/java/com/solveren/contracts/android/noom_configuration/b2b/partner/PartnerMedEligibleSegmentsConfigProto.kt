/*
 * Holds two groups of medical-eligibility segment settings, one under "test" and one under "prod",
 * each keyed by an Int32 id and mapped to a MedEligibleSegmentsProto. It is an immutable protobuf
 * message handled by the pbandk runtime. The companion descriptors list each field's name, number,
 * wire type and property getter for encoding, decoding and JSON. The nested TestEntry and
 * ProdEntry classes describe one map entry each, as a two-field message with key 1 and value 2.
 */
package com.solveren.contracts.android.noom_configuration.b2b.partner

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class PartnerMedEligibleSegmentsConfigProto(
  public val test: Map<Int, MedEligibleSegmentsProto> = emptyMap(),
  public val prod: Map<Int, MedEligibleSegmentsProto> = emptyMap(),
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Each instance returns the one shared companion descriptor, so every copy of the message
   * reports the same field layout.
   */
  override val descriptor: MessageDescriptor<PartnerMedEligibleSegmentsConfigProto>
    get() = PartnerMedEligibleSegmentsConfigProto.descriptor

  /**
   * The size is computed on first access and then reused for this instance, which works because
   * every property is a val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  /**
   * Merging returns a new message and leaves this one and other unchanged, because the class is
   * immutable.
   */
  override fun plus(other: Message?): PartnerMedEligibleSegmentsConfigProto =
      protoMergeImpl(other)

  /**
   * One map entry of the test field, sent on the wire as its own message. Its defaults are key 0
   * and value null, so an entry with neither field set reads as key 0 with no segments.
   */
  public data class TestEntry(
    override val key: Int = 0,
    override val `value`: MedEligibleSegmentsProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message, Map.Entry<Int, MedEligibleSegmentsProto?> {
    override val descriptor: MessageDescriptor<TestEntry>
      get() = TestEntry.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    override fun plus(other: Message?): TestEntry = protoMergeImpl(other)

    public companion object : Message.Companion<TestEntry> {
      // Built only when first read, then shared.
      public val defaultInstance: TestEntry by lazy { TestEntry() }

      override fun decodeWith(u: MessageDecoder): TestEntry = TestEntry.decodeWithImpl(u)

      // The fields receive a reference to descriptor, not its value, because descriptor is still
      // being initialised while this list is built.
      override val descriptor: MessageDescriptor<TestEntry> = MessageDescriptor(
        fullName =
            "noom_contracts.noom_configuration.b2b.partner.PartnerMedEligibleSegmentsConfigProto.TestEntry",
        messageClass = TestEntry::class,
        messageCompanion = this,
        fields = buildList(2) {
          // Field number 1 marks the key on the wire. Changing it would stop existing encoded data
          // from decoding.
          add(
            FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "key",
              number = 1,
              type = FieldDescriptor.Type.Primitive.Int32(),
              jsonName = "key",
              value = TestEntry::key
            )
          )
          // The value is nullable here, unlike the map's value type, so that an entry without
          // field 2 can still be represented.
          add(
            FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "value",
              number = 2,
              type = FieldDescriptor.Type.Message(messageCompanion =
                  MedEligibleSegmentsProto.Companion),
              jsonName = "value",
              value = TestEntry::`value`
            )
          )
        }
      )
    }
  }

  /**
   * Same layout as TestEntry but for the prod map. Keeping both key and value numbers equal means
   * one encoded entry fits either type.
   */
  public data class ProdEntry(
    override val key: Int = 0,
    override val `value`: MedEligibleSegmentsProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message, Map.Entry<Int, MedEligibleSegmentsProto?> {
    override val descriptor: MessageDescriptor<ProdEntry>
      get() = ProdEntry.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    override fun plus(other: Message?): ProdEntry = protoMergeImpl(other)

    public companion object : Message.Companion<ProdEntry> {
      public val defaultInstance: ProdEntry by lazy { ProdEntry() }

      override fun decodeWith(u: MessageDecoder): ProdEntry = ProdEntry.decodeWithImpl(u)

      override val descriptor: MessageDescriptor<ProdEntry> = MessageDescriptor(
        fullName =
            "noom_contracts.noom_configuration.b2b.partner.PartnerMedEligibleSegmentsConfigProto.ProdEntry",
        messageClass = ProdEntry::class,
        messageCompanion = this,
        fields = buildList(2) {
          add(
            FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "key",
              number = 1,
              type = FieldDescriptor.Type.Primitive.Int32(),
              jsonName = "key",
              value = ProdEntry::key
            )
          )
          add(
            FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "value",
              number = 2,
              type = FieldDescriptor.Type.Message(messageCompanion =
                  MedEligibleSegmentsProto.Companion),
              jsonName = "value",
              value = ProdEntry::`value`
            )
          )
        }
      )
    }
  }

  /**
   * Entry point for decoding: decodeWith and descriptor let the runtime build this message from
   * bytes or JSON.
   */
  public companion object : Message.Companion<PartnerMedEligibleSegmentsConfigProto> {
    public val defaultInstance: PartnerMedEligibleSegmentsConfigProto by lazy {
        PartnerMedEligibleSegmentsConfigProto() }

    override fun decodeWith(u: MessageDecoder): PartnerMedEligibleSegmentsConfigProto =
        PartnerMedEligibleSegmentsConfigProto.decodeWithImpl(u)

    /**
     * The fullName must match the schema's qualified message name, because type-based lookups
     * depend on it.
     */
    override val descriptor: MessageDescriptor<PartnerMedEligibleSegmentsConfigProto> =
        MessageDescriptor(
      fullName = "noom_contracts.noom_configuration.b2b.partner.PartnerMedEligibleSegmentsConfigProto",
      messageClass = PartnerMedEligibleSegmentsConfigProto::class,
      messageCompanion = this,
      fields = buildList(2) {
        // Field 1, test, is a map from Int32 keys to MedEligibleSegmentsProto messages. For
        // example, an entry with key 7 ends up as test[7].
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "test",
            number = 1,
            type = FieldDescriptor.Type.Map<Int, MedEligibleSegmentsProto>(
              keyType = FieldDescriptor.Type.Primitive.Int32(),
              valueType = FieldDescriptor.Type.Message(messageCompanion =
                  MedEligibleSegmentsProto.Companion)
            ),
            jsonName = "test",
            value = PartnerMedEligibleSegmentsConfigProto::test
          )
        )
        // Field 2, prod, has the same key and value types as test and differs only in its number
        // and name.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "prod",
            number = 2,
            type = FieldDescriptor.Type.Map<Int, MedEligibleSegmentsProto>(
              keyType = FieldDescriptor.Type.Primitive.Int32(),
              valueType = FieldDescriptor.Type.Message(messageCompanion =
                  MedEligibleSegmentsProto.Companion)
            ),
            jsonName = "prod",
            value = PartnerMedEligibleSegmentsConfigProto::prod
          )
        )
      }
    )
  }
}
