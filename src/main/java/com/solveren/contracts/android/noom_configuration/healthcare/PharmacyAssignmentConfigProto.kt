/*
 * Defines a protobuf message, serialized through pbandk, that maps string keys to
 * ProgramPharmacyConfigProto values, along with the nested entry message that encodes each map
 * pair. Each class pairs immutable data with a companion object holding a MessageDescriptor. The
 * descriptor's field list tells pbandk how to read and write each field by number. Decoding is
 * handed to decodeWithImpl, merging with plus is handed to protoMergeImpl, and encoded size is
 * cached lazily on each instance.
 */
package com.solveren.contracts.android.noom_configuration.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PharmacyAssignmentConfigProto(
    public val programPharmacyConfigs: Map<kotlin.String, ProgramPharmacyConfigProto> = mapOf(),
    override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
  /**
   * The size is computed on first access and then reused, which holds because every property is a
   * val; copy() builds a new instance that computes its own size.
   */
  override val protoSize: Int by lazy { super.protoSize }
  
  /**
   * Returns a new message built by protoMergeImpl from this and other, leaving the receiver
   * unchanged.
   */
  override operator fun plus(other: Message?): PharmacyAssignmentConfigProto = protoMergeImpl(other)
  
  override val descriptor: MessageDescriptor<PharmacyAssignmentConfigProto>
  get() = PharmacyAssignmentConfigProto.descriptor
  
  /**
   * On the wire a map field is a repeated message with key at number 1 and value at number 2. This
   * class models one such pair and also serves as a Map.Entry. value is nullable here, while the
   * outer map holds only non-null values.
   */
  data class ProgramPharmacyConfigsEntry(
      override val key: kotlin.String = "",
      override val value: ProgramPharmacyConfigProto? = null,
      override val unknownFields: Map<Int, UnknownField> = mapOf()
      ) : Message, Map.Entry<kotlin.String, ProgramPharmacyConfigProto?> {
    override val protoSize: Int by lazy { super.protoSize }
    
    override operator fun plus(other: Message?): ProgramPharmacyConfigsEntry = protoMergeImpl(other)
    
    override val descriptor: MessageDescriptor<ProgramPharmacyConfigsEntry>
    get() = ProgramPharmacyConfigsEntry.descriptor
    
    companion object : Message.Companion<ProgramPharmacyConfigsEntry> {
      /**
       * Created once on first use, with an empty key and a null value.
       */
      val defaultInstance: ProgramPharmacyConfigsEntry by lazy { ProgramPharmacyConfigsEntry() }
      
      /**
       * Each FieldDescriptor refers back through this::descriptor, a property reference, so it can
       * be built before this descriptor finishes initializing.
       */
      override val descriptor: MessageDescriptor<ProgramPharmacyConfigsEntry> = MessageDescriptor(
          fullName =
          "noom_contracts.noom_configuration.healthcare.PharmacyAssignmentConfigProto.ProgramPharmacyConfigsEntry",
          messageClass = ProgramPharmacyConfigsEntry::class,
          messageCompanion = this,
          fields = listOf(
          FieldDescriptor(
              messageDescriptor = this::descriptor,
              name = "key",
              number = 1,
              type = FieldDescriptor.Type.Primitive.String(),
              value = ProgramPharmacyConfigsEntry::key,
              jsonName = "key"
          ),
          FieldDescriptor(
              messageDescriptor = this::descriptor,
              name = "value",
              number = 2,
              type = FieldDescriptor.Type.Message(ProgramPharmacyConfigProto.Companion),
              value = ProgramPharmacyConfigsEntry::value,
              jsonName = "value"
          )
          )
      )
      
      override fun decodeWith(u: MessageDecoder): ProgramPharmacyConfigsEntry =
      ProgramPharmacyConfigsEntry.decodeWithImpl(u)
    }
  }
  
  companion object : Message.Companion<PharmacyAssignmentConfigProto> {
    /**
     * Created once on first use, with an empty map and no unknown fields.
     */
    val defaultInstance: PharmacyAssignmentConfigProto by lazy { PharmacyAssignmentConfigProto() }
    
    /**
     * The single map field uses number 1 and the name program_pharmacy_configs to identify it in
     * binary form, while jsonName supplies the camel-case key used in JSON.
     */
    override val descriptor: MessageDescriptor<PharmacyAssignmentConfigProto> = MessageDescriptor(
        fullName =
        "noom_contracts.noom_configuration.healthcare.PharmacyAssignmentConfigProto",
        messageClass = PharmacyAssignmentConfigProto::class,
        messageCompanion = this,
        fields = listOf(
        FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "program_pharmacy_configs",
            number = 1,
            type =
            FieldDescriptor.Type.Map(FieldDescriptor.Type.Primitive.String(), FieldDescriptor.Type.Message(ProgramPharmacyConfigProto.Companion)),
            value = PharmacyAssignmentConfigProto::programPharmacyConfigs,
            jsonName = "programPharmacyConfigs"
        )
        )
    )
    
    /**
     * Decoders reach this message through its companion, and the work is delegated to
     * decodeWithImpl.
     */
    override fun decodeWith(u: MessageDecoder): PharmacyAssignmentConfigProto = PharmacyAssignmentConfigProto.decodeWithImpl(u)
  }
}
