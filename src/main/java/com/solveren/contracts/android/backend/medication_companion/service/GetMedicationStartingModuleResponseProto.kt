/*
 * Defines the reply message for the starting-module request, with one string field, moduleId. The
 * data class keeps that value and any unrecognised wire fields. Its companion descriptor maps
 * field number 1, with JSON name moduleId, to the property. Merging goes through protoMergeImpl
 * and decoding goes through decodeWithImpl, following the same layout as the request message.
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
 * moduleId defaults to "", and without presence tracking a missing id cannot be told apart from an
 * empty one.
 */
@Export
data class GetMedicationStartingModuleResponseProto(
  val moduleId: String = "",
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?) = protoMergeImpl(other)
  override val descriptor: MessageDescriptor<GetMedicationStartingModuleResponseProto> get() = Companion.descriptor
  /**
   * The size is evaluated lazily once per instance, so repeated encoding of the same object skips
   * recomputing it.
   */
  override val protoSize by lazy { super.protoSize }

  companion object : Message.Companion<GetMedicationStartingModuleResponseProto> {
    /**
     * The shared all-defaults instance, created on first access and then reused.
     */
    val defaultInstance by lazy { GetMedicationStartingModuleResponseProto() }

    override fun decodeWith(u: MessageDecoder) = GetMedicationStartingModuleResponseProto.decodeWithImpl(u)

    /**
     * The descriptor refers to itself lazily through this::descriptor, because the field entry
     * needs it before construction finishes.
     */
    override val descriptor: MessageDescriptor<GetMedicationStartingModuleResponseProto> =
        MessageDescriptor(
            fullName = "noom_contracts.backend.medication_companion.service.GetMedicationStartingModuleResponseProto",
            messageClass = GetMedicationStartingModuleResponseProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "module_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "moduleId",
                    value = GetMedicationStartingModuleResponseProto::moduleId,
                    options = FieldOptions(
                        unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2)))))
                    )
                )
            )
        )
  }
}
