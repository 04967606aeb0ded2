/*
 * Defines the health message: one optional medications field plus the unknown fields kept from
 * decoding. Merging and decoding are delegated to the extension functions. The descriptor declares
 * field 1 as a nested MedicationsProto message, which is how readMessage knows to hand the
 * decoder's callback a MedicationsProto.
 */
package com.solveren.contracts.android.usermodel.baselined.health

import pbandk.Export

@Export
data class HealthProto(
    val medications: com.solveren.contracts.android.usermodel.baselined.health.MedicationsProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): HealthProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<HealthProto> get() = Companion.descriptor
    /**
     * Size is computed on first access and then cached, which holds only because every field is a
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<HealthProto> {
        override fun decodeWith(u: pbandk.MessageDecoder): HealthProto = HealthProto.decodeWithImpl(u)

        /**
         * Built once on first use and then shared, so every orDefault call on null returns this
         * same instance.
         */
        val defaultInstance: HealthProto by lazy { HealthProto() }

        override val descriptor: pbandk.MessageDescriptor<HealthProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.usermodel.baselined.health.HealthProto",
            messageClass = com.solveren.contracts.android.usermodel.baselined.health.HealthProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                add(
                    pbandk.FieldDescriptor<HealthProto, com.solveren.contracts.android.usermodel.baselined.health.MedicationsProto?>(
                        messageDescriptor = this@Companion::descriptor,
                        name = "medications",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(MedicationsProto.Companion),
                        value = HealthProto::medications,
                        jsonName = "medications"
                    )
                )
            }
        )
    }
}
