/*
 * A protobuf message for pbandk that carries one enum field, period, and builds its wire layout
 * from the field table in the companion descriptor. Decoding goes through decodeWithImpl, and the
 * plus merge goes through protoMergeImpl; both are defined in the blood-glucose overview
 * screen-viewed file of this package.
 */
package com.solveren.contracts.android.events.app.blood_glucose

import pbandk.Export

@Export
data class BloodGlucoseOverviewScreenViewedProto(
    val period: com.solveren.contracts.android.events.app.blood_glucose.BloodGlucoseOverviewProto.Period = com.solveren.contracts.android.events.app.blood_glucose.BloodGlucoseOverviewProto.Period.fromValue(0),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Per protoMergeImpl, the other message's period always wins and the unknown fields of both
     * are combined. A null or differently typed argument returns this unchanged.
     */
    override operator fun plus(other: pbandk.Message?): BloodGlucoseOverviewScreenViewedProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<BloodGlucoseOverviewScreenViewedProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached, which holds only because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<BloodGlucoseOverviewScreenViewedProto> {
        /**
         * This is the value that orDefault returns for a null receiver.
         */
        val defaultInstance: BloodGlucoseOverviewScreenViewedProto by lazy { BloodGlucoseOverviewScreenViewedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): BloodGlucoseOverviewScreenViewedProto = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<BloodGlucoseOverviewScreenViewedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.app.blood_glucose.BloodGlucoseOverviewScreenViewedProto",
                messageClass = BloodGlucoseOverviewScreenViewedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "period",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Enum(com.solveren.contracts.android.events.app.blood_glucose.BloodGlucoseOverviewProto.Period.Companion),
                        jsonName = "period",
                        value = BloodGlucoseOverviewScreenViewedProto::period
                    )
                )
            )
    }
}
