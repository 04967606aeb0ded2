/*
 * Describes an event that carries how many blood glucose measurements were counted and which
 * overview period they cover. It also tells the pbandk runtime how to encode, decode, merge and
 * size this data. The companion's descriptor lists the two fields with their wire numbers and
 * types. decodeWith hands off to decodeWithImpl, and plus hands off to protoMergeImpl.
 */
package com.solveren.contracts.android.events.app.blood_glucose

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * With no arguments, measurementsCount is 0 and period is Period.fromValue(0). That call finds
 * UNKNOWN in Period.values, so defaultInstance holds 0 and UNKNOWN.
 */
@Suppress("UNCHECKED_CAST")
@Export
public data class BloodGlucoseOverviewDataFetchedProto(
    public val measurementsCount: Int = 0,
    public val period: BloodGlucoseOverviewProto.Period = BloodGlucoseOverviewProto.Period.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): BloodGlucoseOverviewDataFetchedProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<BloodGlucoseOverviewDataFetchedProto>
        get() = Companion.descriptor

    /**
     * The Message default computes the size on first read, and this instance then reuses the
     * cached value.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<BloodGlucoseOverviewDataFetchedProto> {
        override fun decodeWith(u: MessageDecoder): BloodGlucoseOverviewDataFetchedProto = BloodGlucoseOverviewDataFetchedProto.decodeWithImpl(u)

        public val defaultInstance: BloodGlucoseOverviewDataFetchedProto by lazy { BloodGlucoseOverviewDataFetchedProto() }

        /**
         * Field numbers 1 and 2, with their types, set the wire layout. name keeps the snake_case
         * proto name, and jsonName gives the camelCase key used for JSON.
         */
        override val descriptor: MessageDescriptor<BloodGlucoseOverviewDataFetchedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.blood_glucose.BloodGlucoseOverviewDataFetchedProto",
                messageClass = BloodGlucoseOverviewDataFetchedProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "measurements_count",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "measurementsCount",
                            value = BloodGlucoseOverviewDataFetchedProto::measurementsCount
                        )
                    )
                    // This field is typed as an enum through Period.Companion, so a decoded number
                    // outside 0 to 3 becomes Period.UNRECOGNIZED instead of failing.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "period",
                            number = 2,
                            type = FieldDescriptor.Type.Enum(
                                enumCompanion = BloodGlucoseOverviewProto.Period.Companion
                            ),
                            jsonName = "period",
                            value = BloodGlucoseOverviewDataFetchedProto::period
                        )
                    )
                }
            )

    }
}
