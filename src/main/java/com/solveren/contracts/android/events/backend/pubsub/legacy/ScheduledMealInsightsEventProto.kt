/*
 * Defines an immutable protobuf message, built on the pbandk library, that holds an optional
 * access code, program day and insight count. Decoding goes through the companion's decodeWith and
 * merging goes through plus. Both depend on the companion descriptor, which ties each proto field
 * number and JSON name to a Kotlin property.
 */
package com.solveren.contracts.android.events.backend.pubsub.legacy

/**
 * A null value in any of the three fields means that field is absent, because each field is
 * declared with presence. unknownFields carries wire fields that the descriptor does not list.
 */
@pbandk.Export
data class ScheduledMealInsightsEventProto(
    val accessCode: kotlin.String? = null,
    val programDayReached: kotlin.Int? = null,
    val insightCount: kotlin.Int? = null,
    override val unknownFields: Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Delegates to protoMergeImpl. The receiver is left unchanged because every property is a val.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)

    /**
     * Caches the encoded size on first access. This holds because the properties cannot change
     * after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<ScheduledMealInsightsEventProto> {
        /**
         * pbandk builds this type through this entry point, and decodeWithImpl does the actual
         * reading.
         */
        override fun decodeWith(u: pbandk.MessageDecoder) = ScheduledMealInsightsEventProto.decodeWithImpl(u)

        /**
         * Created on first access, with every field null and no unknown fields.
         */
        val defaultInstance by lazy { ScheduledMealInsightsEventProto() }

        /**
         * Each FieldDescriptor refers back through the property reference this::descriptor, so the
         * list can be built while descriptor is still being initialized. Fields 2 and 3 are 32-bit
         * ints.
         */
        override val descriptor: pbandk.MessageDescriptor<ScheduledMealInsightsEventProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.backend.pubsub.legacy.ScheduledMealInsightsEventProto",
            messageClass = ScheduledMealInsightsEventProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor  = this::descriptor,
                    name = "access_code",
                    number = 1,
                    type  = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "accessCode",
                    value = ScheduledMealInsightsEventProto::accessCode,
                    options = pbandk.wkt.FieldOptions(
                unknownFields = mapOf(1024 to pbandk.UnknownField(1024, listOf(pbandk.UnknownField.Value(2, byteArrayOf()))))
            )
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor  = this::descriptor,
                    name = "program_day_reached",
                    number = 2,
                    type  = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                    jsonName = "programDayReached",
                    value = ScheduledMealInsightsEventProto::programDayReached
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor  = this::descriptor,
                    name = "insight_count",
                    number = 3,
                    type  = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                    jsonName = "insightCount",
                    value = ScheduledMealInsightsEventProto::insightCount
                )
            )
        )
    }
}
