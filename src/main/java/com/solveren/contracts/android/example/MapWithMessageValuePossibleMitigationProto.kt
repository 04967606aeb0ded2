/*
 * Defines an immutable pbandk protobuf message that carries a repeated list of nested Payload
 * messages, each with an optional key, name and score. Decoding enters through each companion's
 * decodeWith, which passes the decoder to decodeWithImpl. Merging enters through plus. Both the
 * outer and the nested type describe their fields to pbandk with a MessageDescriptor that ties
 * wire numbers and JSON names to Kotlin properties. Fields the descriptors do not list are kept in
 * unknownFields.
 */
package com.solveren.contracts.android.example

import pbandk.Export

/**
 * The payloads list is written on the wire under field number 3. An empty list is the default.
 */
@Export
data class MapWithMessageValuePossibleMitigationProto(
    val payloads: List<Payload> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * The merge rules come from protoMergeImpl. This override only narrows the return type, so a
     * merged result keeps the concrete message type.
     */
    override operator fun plus(other: pbandk.Message?): MapWithMessageValuePossibleMitigationProto =
        protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<MapWithMessageValuePossibleMitigationProto>
        get() = Companion.descriptor
    /**
     * Caching the size is valid because every property is a val, so the encoded size cannot change
     * after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<MapWithMessageValuePossibleMitigationProto> {
        /**
         * Built on first access with no payloads and no unknown fields.
         */
        val defaultInstance: MapWithMessageValuePossibleMitigationProto by lazy { MapWithMessageValuePossibleMitigationProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): MapWithMessageValuePossibleMitigationProto =
            MapWithMessageValuePossibleMitigationProto.decodeWithImpl(u)

        /**
         * Each element of field 3 is decoded and described through the Payload companion.
         * messageDescriptor is passed as the property reference this::descriptor because this
         * descriptor is still being constructed while its field list is built.
         */
        override val descriptor: pbandk.MessageDescriptor<MapWithMessageValuePossibleMitigationProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.example.MapWithMessageValuePossibleMitigationProto",
                messageClass = MapWithMessageValuePossibleMitigationProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payloads",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Repeated(
                            valueType = pbandk.FieldDescriptor.Type.Message(
                                messageCompanion = MapWithMessageValuePossibleMitigationProto.Payload
                            )
                        ),
                        jsonName = "payloads",
                        value = MapWithMessageValuePossibleMitigationProto::payloads
                    )
                )
            )

    }

    /**
     * Each field is nullable and declared with hasPresence true, so null means the field was not
     * set. An explicit zero key or zero score is therefore distinct from an absent one.
     */
    data class Payload(
        val key: Int? = null,
        val name: String? = null,
        val score: Float? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * Merging is delegated to protoMergeImpl, as in the outer message, and the return type is
         * narrowed to Payload.
         */
        override operator fun plus(other: pbandk.Message?): Payload =
            protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<MapWithMessageValuePossibleMitigationProto.Payload>
            get() = Companion.descriptor
        /**
         * Cached for the same reason as the outer size, since every field here is also a val.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<MapWithMessageValuePossibleMitigationProto.Payload> {
            val defaultInstance: MapWithMessageValuePossibleMitigationProto.Payload by lazy { MapWithMessageValuePossibleMitigationProto.Payload() }
            override fun decodeWith(u: pbandk.MessageDecoder): MapWithMessageValuePossibleMitigationProto.Payload =
                MapWithMessageValuePossibleMitigationProto.Payload.decodeWithImpl(u)

            /**
             * Maps wire numbers 1, 2 and 3 to key (int32 to Int), name (String) and score (float
             * to Float).
             */
            override val descriptor: pbandk.MessageDescriptor<MapWithMessageValuePossibleMitigationProto.Payload> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.example.MapWithMessageValuePossibleMitigationProto.Payload",
                    messageClass = MapWithMessageValuePossibleMitigationProto.Payload::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "key",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.Int32(
                                hasPresence = true
                            ),
                            jsonName = "key",
                            value = MapWithMessageValuePossibleMitigationProto.Payload::key
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "name",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(
                                hasPresence = true
                            ),
                            jsonName = "name",
                            value = MapWithMessageValuePossibleMitigationProto.Payload::name
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "score",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Primitive.Float(
                                hasPresence = true
                            ),
                            jsonName = "score",
                            value = MapWithMessageValuePossibleMitigationProto.Payload::score
                        )
                    )
                )

        }
    }

}
