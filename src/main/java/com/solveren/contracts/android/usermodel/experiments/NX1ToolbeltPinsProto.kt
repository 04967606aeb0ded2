/*
 * Defines a protobuf message for the pbandk runtime with seven optional fields, each holding a
 * PinState enum value. The companion's descriptor lists those fields with numbers 1 to 7, and
 * encoding, decoding, merging and size calculation are handed to pbandk helpers that read it.
 * PinState maps wire integers to singleton objects and wraps any other integer in UNRECOGNIZED, so
 * the value survives a decode–encode round trip. Fields not in the descriptor are kept in
 * unknownFields.
 */
package com.solveren.contracts.android.usermodel.experiments

import pbandk.Export

@Export
public data class NX1ToolbeltPinsProto(
    val lessons: PinState? = null,
    val exercise: PinState? = null,
    val dailySteps: PinState? = null,
    val mealLogging: PinState? = null,
    val waterLogging: PinState? = null,
    val weighIn: PinState? = null,
    val mood: PinState? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {

    /**
     * Closed set of pin states. The singletons cover 0 to 3, and UNRECOGNIZED holds any other wire
     * value; the name is null only for UNRECOGNIZED.
     */
    public sealed class PinState(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * Equality compares only the numeric value, so a hand-built UNRECOGNIZED(1) equals
         * UNPINNED, and two separate UNRECOGNIZED(9) instances are equal.
         */
        override fun equals(other: Any?): Boolean = other is PinState && other.value == value
        /**
         * Hashes the value alone to stay consistent with equals.
         */
        override fun hashCode(): Int = value.hashCode()
        /**
         * An UNRECOGNIZED value has no name, so UNRECOGNIZED(9) prints as
         * NX1ToolbeltPinsProto.PinState.UNRECOGNIZED(value=9).
         */
        override fun toString(): String = "NX1ToolbeltPinsProto.PinState.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : PinState(0, "UNKNOWN")
        object UNPINNED : PinState(1, "UNPINNED")
        object PINNED : PinState(2, "PINNED")
        object NOOMCOIN_PINNED : PinState(3, "NOOMCOIN_PINNED")
        /**
         * Keeps an unmatched wire integer instead of dropping it. This lets a message decoded with
         * an unknown state re-encode the same number.
         */
        class UNRECOGNIZED(value: Int) : PinState(value)
        companion object : pbandk.Message.Enum.Companion<PinState> {
            /**
             * Built on first use and searched in this order by both lookups. UNRECOGNIZED is not
             * listed, so it cannot be found by name.
             */
            public val values: List<PinState> by lazy { listOf(UNKNOWN, UNPINNED, PINNED, NOOMCOIN_PINNED) }
            /**
             * Linear search by number. fromValue(2) returns PINNED, while fromValue(9) returns a
             * new UNRECOGNIZED(9) on every call, so compare results with == rather than ===.
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Matches the exact name string, such as "PINNED". Any other string, including
             * "UNRECOGNIZED", throws IllegalArgumentException.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No PinState with name: $name")
        }
    }

    /**
     * Merging delegates to protoMergeImpl; other may be null.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)

    /**
     * Each instance returns the companion's single descriptor instead of building its own.
     */
    override val descriptor get() = Companion.descriptor

    /**
     * Computed once on first access and then cached. The fields are vals, so the cached size stays
     * valid for the life of the instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Entry point pbandk uses to decode messages and to look up the message's descriptor.
     */
    public companion object : pbandk.Message.Companion<NX1ToolbeltPinsProto> {
        /**
         * Instance with every field null and no unknown fields, created once when first needed.
         */
        public val defaultInstance: NX1ToolbeltPinsProto by lazy { NX1ToolbeltPinsProto() }
        /**
         * Decoding is delegated to decodeWithImpl, which receives the decoder as given.
         */
        override fun decodeWith(u: pbandk.MessageDecoder) = decodeWithImpl(u)

        /**
         * Each field is an enum with hasPresence = true, so null means the field was not set,
         * which differs from an explicit UNKNOWN (0). Names are snake_case and jsonName is
         * camelCase. messageDescriptor takes a property reference because this descriptor is still
         * being built when the field list is created. Every field carries the same option entry
         * keyed 20210608 in its unknownFields.
         */
        override val descriptor: pbandk.MessageDescriptor<NX1ToolbeltPinsProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.usermodel.experiments.NX1ToolbeltPinsProto",
                messageClass = NX1ToolbeltPinsProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "lessons",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = PinState, hasPresence = true),
                        jsonName = "lessons",
                        value = NX1ToolbeltPinsProto::lessons,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(
                                20210608 to pbandk.UnknownField(20210608,
                                    listOf(pbandk.UnknownField.Value(2, byteArrayOf())))
                            )
                        )
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "exercise",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = PinState, hasPresence = true),
                        jsonName = "exercise",
                        value = NX1ToolbeltPinsProto::exercise,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(
                                20210608 to pbandk.UnknownField(20210608,
                                    listOf(pbandk.UnknownField.Value(2, byteArrayOf())))
                            )
                        )
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "daily_steps",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = PinState, hasPresence = true),
                        jsonName = "dailySteps",
                        value = NX1ToolbeltPinsProto::dailySteps,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(
                                20210608 to pbandk.UnknownField(20210608,
                                    listOf(pbandk.UnknownField.Value(2, byteArrayOf())))
                            )
                        )
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "meal_logging",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = PinState, hasPresence = true),
                        jsonName = "mealLogging",
                        value = NX1ToolbeltPinsProto::mealLogging,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(
                                20210608 to pbandk.UnknownField(20210608,
                                    listOf(pbandk.UnknownField.Value(2, byteArrayOf())))
                            )
                        )
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "water_logging",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = PinState, hasPresence = true),
                        jsonName = "waterLogging",
                        value = NX1ToolbeltPinsProto::waterLogging,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(
                                20210608 to pbandk.UnknownField(20210608,
                                    listOf(pbandk.UnknownField.Value(2, byteArrayOf())))
                            )
                        )
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "weigh_in",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = PinState, hasPresence = true),
                        jsonName = "weighIn",
                        value = NX1ToolbeltPinsProto::weighIn,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(
                                20210608 to pbandk.UnknownField(20210608,
                                    listOf(pbandk.UnknownField.Value(2, byteArrayOf())))
                            )
                        )
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "mood",
                        number = 7,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = PinState, hasPresence = true),
                        jsonName = "mood",
                        value = NX1ToolbeltPinsProto::mood,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(
                                20210608 to pbandk.UnknownField(20210608,
                                    listOf(pbandk.UnknownField.Value(2, byteArrayOf())))
                            )
                        )
                    )
                )
            )
    }
}
