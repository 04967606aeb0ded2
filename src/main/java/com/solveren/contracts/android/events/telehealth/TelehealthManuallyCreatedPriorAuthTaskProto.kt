/*
 * Defines a pbandk protobuf message carrying three string fields, with a companion that serves
 * both as the decoder entry point and as the holder of the field descriptor table. Encoding,
 * decoding and merging are driven by that descriptor, while fields not present in the table are
 * kept in unknownFields.
 */
package com.solveren.contracts.android.events.telehealth

@pbandk.Export
data class TelehealthManuallyCreatedPriorAuthTaskProto (
    val cduAccessCode: String = "",
    val ufcAccessCode: String = "",
    val drugName: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to the generated protoMergeImpl, and the parameter type allows a null
     * other.
     */
    override operator fun plus(other: pbandk.Message?): TelehealthManuallyCreatedPriorAuthTaskProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<TelehealthManuallyCreatedPriorAuthTaskProto> get() = Companion.descriptor
    /**
     * Computed once on first access and then cached, which relies on every constructor property
     * being a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<TelehealthManuallyCreatedPriorAuthTaskProto> {
        /**
         * All three strings are empty and there are no unknown fields; the instance is built only
         * when first requested.
         */
        val defaultInstance: TelehealthManuallyCreatedPriorAuthTaskProto by lazy { TelehealthManuallyCreatedPriorAuthTaskProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): TelehealthManuallyCreatedPriorAuthTaskProto = TelehealthManuallyCreatedPriorAuthTaskProto.decodeWithImpl(u)
    
        /**
         * Each entry ties a proto field name, wire number, JSON name and property getter together;
         * the instance-level descriptor getter returns this same object.
         */
        override val descriptor: pbandk.MessageDescriptor<TelehealthManuallyCreatedPriorAuthTaskProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.telehealth.TelehealthManuallyCreatedPriorAuthTaskProto",
            messageClass = TelehealthManuallyCreatedPriorAuthTaskProto::class,
            messageCompanion = this,
            fields = buildList(3) {
                // Passing the descriptor as a property reference defers reading it, because
                // descriptor is still being initialized while this list is built.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "cdu_access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "cduAccessCode",
                        value = TelehealthManuallyCreatedPriorAuthTaskProto::cduAccessCode
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "ufc_access_code",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "ufcAccessCode",
                        value = TelehealthManuallyCreatedPriorAuthTaskProto::ufcAccessCode
                    )
                )
                // Wire numbers 1–3 identify fields in encoded bytes, so renumbering would misread
                // data already written.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "drug_name",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "drugName",
                        value = TelehealthManuallyCreatedPriorAuthTaskProto::drugName
                    )
                )
            }
        )
    }
}
