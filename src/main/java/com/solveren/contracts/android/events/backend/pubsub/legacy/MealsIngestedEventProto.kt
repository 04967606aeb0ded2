/*
 * Defines an immutable protobuf message, handled by the pbandk library, that carries an optional
 * access code, an optional minimum and maximum civil date, and any unrecognized fields read from
 * the wire. The companion's descriptor drives encoding, decoding, merging and size calculation by
 * mapping each property to a wire number and a JSON name. Wire numbers (access_code 1, min_date 2,
 * max_date 3) follow the descriptor, not the constructor order, so changing the contract means
 * editing the descriptor.
 */
package com.solveren.contracts.android.events.backend.pubsub.legacy

import pbandk.Export

/**
 * Protobuf message class.
 *   message noom_contracts.events.backend.pubsub.legacy.MealsIngestedEventProto
 */
@Export
data class MealsIngestedEventProto(
    val minDate: com.solveren.contracts.android.lib.time.CivilDateProto? = null,
    val maxDate: com.solveren.contracts.android.lib.time.CivilDateProto? = null,
    val accessCode: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Returns a new MealsIngestedEventProto built by protoMergeImpl from this message and other;
     * the receiver is unchanged because every property is a val.
     */
    override operator fun plus(other: pbandk.Message?): MealsIngestedEventProto = protoMergeImpl(other)
    /**
     * The size is computed once on first read and then cached, which holds only because an
     * instance cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Each instance returns the companion's single descriptor rather than building its own.
     */
    override val descriptor: pbandk.MessageDescriptor<MealsIngestedEventProto> get() = Companion.descriptor

    /**
     * The companion is both the decoding entry point and the holder of the message schema.
     */
    companion object : pbandk.Message.Companion<MealsIngestedEventProto> {
        /**
         * The default instance has every field null and no unknown fields, and it is created on
         * first access.
         */
        val defaultInstance: MealsIngestedEventProto by lazy { MealsIngestedEventProto() }
        /**
         * Reads the fields from decoder u and assembles the message through decodeWithImpl.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): MealsIngestedEventProto = MealsIngestedEventProto.decodeWithImpl(u)

        /**
         * Each field passes this::descriptor as a property reference because descriptor is still
         * unassigned while this initializer runs. With hasPresence on access_code, an unset code
         * (null) stays distinct from an empty string.
         */
        override val descriptor: pbandk.MessageDescriptor<MealsIngestedEventProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.backend.pubsub.legacy.MealsIngestedEventProto",
                messageClass = MealsIngestedEventProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "accessCode",
                        value = MealsIngestedEventProto::accessCode,
                        // Custom field option 1024, kept as raw unknown-field bytes
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(
                                1024 to pbandk.UnknownField(
                                    1024,
                                    listOf(
                                        pbandk.UnknownField.Value(
                                            2,
                                            byteArrayOf(
                                                2,
                                                8,
                                                1
                                            )
                                        )
                                    )
                                )
                            )
                        )
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "min_date",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = com.solveren.contracts.android.lib.time.CivilDateProto
                        ),
                        jsonName = "minDate",
                        value = MealsIngestedEventProto::minDate
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "max_date",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = com.solveren.contracts.android.lib.time.CivilDateProto
                        ),
                        jsonName = "maxDate",
                        value = MealsIngestedEventProto::maxDate
                    )
                )
            )
    }
}
