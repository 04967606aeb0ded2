/*
 * Defines a protobuf message that carries a single string access code, for use with the pbandk
 * runtime. The immutable data class holds the value plus any wire fields it does not recognise.
 * Its companion supplies the descriptor that links field number 1 to the accessCode property.
 * `plus` hands merging to protoMergeImpl, and decodeWith hands reading to decodeWithImpl.
 */
package com.solveren.contracts.android.backend.medication_companion.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * With hasPresence = false, an unset accessCode and an explicit empty string look the same, since
 * both read back as "".
 */
@Export
data class GetMedicationStartingModuleRequestProto(
  val accessCode: String = "",
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?) = protoMergeImpl(other)
  override val descriptor: MessageDescriptor<GetMedicationStartingModuleRequestProto> get() = Companion.descriptor
  /**
   * The encoded size is computed on first access and then cached per instance, which holds because
   * every property is a val.
   */
  override val protoSize by lazy { super.protoSize }

  companion object : Message.Companion<GetMedicationStartingModuleRequestProto> {
    /**
     * A single shared instance with every field at its default, created on first use.
     */
    val defaultInstance by lazy { GetMedicationStartingModuleRequestProto() }

    override fun decodeWith(u: MessageDecoder) = GetMedicationStartingModuleRequestProto.decodeWithImpl(u)

    /**
     * The field's messageDescriptor is passed as a property reference to this::descriptor, because
     * this descriptor is still being built while its field list is constructed.
     */
    override val descriptor: MessageDescriptor<GetMedicationStartingModuleRequestProto> =
        MessageDescriptor(
            fullName = "noom_contracts.backend.medication_companion.service.GetMedicationStartingModuleRequestProto",
            messageClass = GetMedicationStartingModuleRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "access_code",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "accessCode",
                    value = GetMedicationStartingModuleRequestProto::accessCode,
                    options = FieldOptions(
                        unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2)))))
                    )
                )
            )
        )
  }
}
