/*
 * Holds three optional values, an actual trial length, an expected trial length and a scenario
 * string, as a protobuf message built on the pbandk library. The companion's descriptor maps each
 * property to a field number, a wire type and a JSON name, which pbandk uses to encode, decode and
 * merge the message. Decoding enters through the companion's decodeWith, and merging goes through
 * plus.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export

/**
 * A null property means the field is absent rather than zero or empty. Setting hasPresence in the
 * descriptor keeps that distinction when the message is encoded. unknownFields holds any decoded
 * field whose number is not 1, 2 or 3.
 */
@Export
data class TrialLengthExpectationFailedProto(
    public val actualTrialLength: Double? = null,
    public val expectedTrialLength: Double? = null,
    public val scenario: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): TrialLengthExpectationFailedProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<TrialLengthExpectationFailedProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached. Every property is a val, so the cached
     * value cannot go stale.
     */
    override val protoSize: Int by lazy { super<pbandk.Message>.protoSize }
    public companion object : pbandk.Message.Companion<TrialLengthExpectationFailedProto> {
        /**
         * A shared instance with every field null, built once on first use.
         */
        public val defaultInstance: TrialLengthExpectationFailedProto by lazy { TrialLengthExpectationFailedProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): TrialLengthExpectationFailedProto = decodeWithImpl(u)

        /**
         * Field numbers 1 to 3 identify the values in encoded bytes. The jsonName values name them
         * in JSON. Changing a number or a type makes previously encoded data decode wrongly.
         */
        override val descriptor: pbandk.MessageDescriptor<TrialLengthExpectationFailedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.TrialLengthExpectationFailedProto",
                messageClass = TrialLengthExpectationFailedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "actual_trial_length",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                        jsonName = "actualTrialLength",
                        value = TrialLengthExpectationFailedProto::actualTrialLength
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "expected_trial_length",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                        jsonName = "expectedTrialLength",
                        value = TrialLengthExpectationFailedProto::expectedTrialLength
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "scenario",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "scenario",
                        value = TrialLengthExpectationFailedProto::scenario
                    )
                )
            )
    }
}
