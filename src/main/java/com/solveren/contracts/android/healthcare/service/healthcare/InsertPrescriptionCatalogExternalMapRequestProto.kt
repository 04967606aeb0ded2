/*
 * Defines a pbandk protobuf message for a request that links a PrescriptionExternalIdProto to an
 * internal drug id string. The companion's descriptor lists two fields: external_id as number 1, a
 * nested message, and internal_drug_id as number 2, a string. Decoding, merging and size
 * calculation all work from that descriptor. The descriptor for internal_drug_id also carries a
 * field option that the message does not model directly.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import com.solveren.contracts.android.healthcare.model.PrescriptionExternalIdProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
public data class InsertPrescriptionCatalogExternalMapRequestProto(
  val externalId: PrescriptionExternalIdProto? = null,
  val internalDrugId: String = "",
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  /**
   * Merging is handed to pbandk's protoMergeImpl, which walks the two field descriptors below.
   */
  override operator fun plus(other: Message?): InsertPrescriptionCatalogExternalMapRequestProto =
      protoMergeImpl(other)

  override val descriptor: MessageDescriptor<InsertPrescriptionCatalogExternalMapRequestProto>
      get() = Companion.descriptor

  /**
   * Caching the size is sound because both payload fields and the unknown-field map are vals and
   * are set only at construction.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<InsertPrescriptionCatalogExternalMapRequestProto> {
    /**
     * The default instance has externalId null, internalDrugId at its declared default and no
     * unknown fields.
     */
    public val defaultInstance: InsertPrescriptionCatalogExternalMapRequestProto by lazy {
        InsertPrescriptionCatalogExternalMapRequestProto()
    }

    override fun decodeWith(u: MessageDecoder): InsertPrescriptionCatalogExternalMapRequestProto =
        InsertPrescriptionCatalogExternalMapRequestProto.decodeWithImpl(u)

    /**
     * The buildList capacity of 2 matches the two add calls. The messageDescriptor property
     * reference inside them avoids reading this property while it is still being initialized.
     */
    override val descriptor:
        MessageDescriptor<InsertPrescriptionCatalogExternalMapRequestProto> = MessageDescriptor(
      fullName =
          "noom_contracts.healthcare.service.healthcare.InsertPrescriptionCatalogExternalMapRequestProto",
      messageClass = InsertPrescriptionCatalogExternalMapRequestProto::class,
      messageCompanion = this,
      fields = buildList<FieldDescriptor<InsertPrescriptionCatalogExternalMapRequestProto, *>>(2) {
        // The JSON name is the camel-case form of the proto field name, so external_id is written
        // as externalId in JSON.
        add(FieldDescriptor(
          messageDescriptor = this@Companion::descriptor,
          name = "external_id",
          number = 1,
          type = FieldDescriptor.Type.Message(messageCompanion = PrescriptionExternalIdProto),
          jsonName = "externalId",
          value = InsertPrescriptionCatalogExternalMapRequestProto::externalId,
        ))
        // This is a primitive string field, so it has no null state and is never absent from the
        // Kotlin object.
        add(FieldDescriptor(
          messageDescriptor = this@Companion::descriptor,
          name = "internal_drug_id",
          number = 2,
          type = FieldDescriptor.Type.Primitive.String(),
          jsonName = "internalDrugId",
          value = InsertPrescriptionCatalogExternalMapRequestProto::internalDrugId,
          // Custom field option 1052 is carried as an unknown field.
          options = FieldOptions(
            unknownFields = mapOf(
              1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
            )
          ),
        ))
      },
    )
  }
}
