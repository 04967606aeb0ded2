/*
 * Defines a pbandk protobuf message for a request that carries one optional
 * PrescriptionCatalogEntryProto as its body. Encoding, decoding and merging all go through the
 * descriptor built in the companion object, which lists the single field, number 1. Decoding goes
 * through decodeWith, and the plus operator merges two messages.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import com.solveren.contracts.android.healthcare.model.PrescriptionCatalogEntryProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class InsertPrescriptionCatalogEntryRequestProto(
  val body: PrescriptionCatalogEntryProto? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  /**
   * Merging is handed to pbandk's protoMergeImpl, which combines this message with other according
   * to the fields in the descriptor.
   */
  override operator fun plus(other: Message?): InsertPrescriptionCatalogEntryRequestProto =
      protoMergeImpl(other)

  override val descriptor: MessageDescriptor<InsertPrescriptionCatalogEntryRequestProto>
      get() = Companion.descriptor

  /**
   * The size is computed once, on first access, and then cached, because every constructor
   * property is a val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<InsertPrescriptionCatalogEntryRequestProto> {
    /**
     * This is built lazily, with body null and no unknown fields.
     */
    public val defaultInstance: InsertPrescriptionCatalogEntryRequestProto by lazy {
        InsertPrescriptionCatalogEntryRequestProto()
    }

    override fun decodeWith(u: MessageDecoder): InsertPrescriptionCatalogEntryRequestProto =
        InsertPrescriptionCatalogEntryRequestProto.decodeWithImpl(u)

    /**
     * Each field descriptor points back to this property through a property reference rather than
     * reading its value, so the list can be built before the descriptor itself is assigned.
     */
    override val descriptor: MessageDescriptor<InsertPrescriptionCatalogEntryRequestProto> =
        MessageDescriptor(
          fullName = "noom_contracts.healthcare.service.healthcare.InsertPrescriptionCatalogEntryRequestProto",
          messageClass = InsertPrescriptionCatalogEntryRequestProto::class,
          messageCompanion = this,
          fields = buildList<FieldDescriptor<InsertPrescriptionCatalogEntryRequestProto, *>>(1) {
            add(FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "body",
              number = 1,
              type = FieldDescriptor.Type.Message(messageCompanion = PrescriptionCatalogEntryProto),
              jsonName = "body",
              value = InsertPrescriptionCatalogEntryRequestProto::body,
            ))
          },
        )
  }
}
