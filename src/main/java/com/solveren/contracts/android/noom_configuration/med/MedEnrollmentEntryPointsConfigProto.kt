/*
 * Defines a message holding an optional nested entry point under noom_shop, field number 1, which
 * is null when absent. Its descriptor types that field as a message whose companion is
 * MedEnrollmentEntryPointProto's, so the nested value is handled by that type's own descriptor and
 * decoder. The companion also offers a lazily built default instance and decodeWith, which hands
 * off to decodeWithImpl.
 */
package com.solveren.contracts.android.noom_configuration.med

import pbandk.Export

@Export
public data class MedEnrollmentEntryPointsConfigProto(
    val noomShop: MedEnrollmentEntryPointProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to protoMergeImpl, so + combines two messages protobuf-style.
     */
    override operator fun plus(other: pbandk.Message?): MedEnrollmentEntryPointsConfigProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<MedEnrollmentEntryPointsConfigProto> get() = Companion.descriptor
    /**
     * Size is computed once per instance and reused on later calls.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<MedEnrollmentEntryPointsConfigProto> {
        /**
         * The default has noomShop null and an empty unknown-field map.
         */
        public val defaultInstance: MedEnrollmentEntryPointsConfigProto by lazy { MedEnrollmentEntryPointsConfigProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): MedEnrollmentEntryPointsConfigProto = decodeWithImpl(u)

        /**
         * Maps field 1 to noomShop, with proto name noom_shop and JSON name noomShop.
         */
        override val descriptor: pbandk.MessageDescriptor<MedEnrollmentEntryPointsConfigProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.med.MedEnrollmentEntryPointsConfigProto",
                messageClass = MedEnrollmentEntryPointsConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "noom_shop",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = MedEnrollmentEntryPointProto.Companion
                        ),
                        jsonName = "noomShop",
                        value = MedEnrollmentEntryPointsConfigProto::noomShop
                    )
                )
            )
    }
}
