/*
 * Defines an immutable protobuf message that records a list of symptom names and an access code,
 * with the pbandk wiring to encode, decode and merge it. The companion descriptor ties symptoms to
 * field 1, as a repeated string, and accessCode to field 2, as a single string, each with its JSON
 * name. Decoding goes through decodeWith and merging through plus, and every instance reports the
 * shared companion descriptor.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export

/**
 * Both fields default to empty, so a call with no arguments equals defaultInstance under
 * data-class equality. Field numbers that the descriptor does not list are kept in unknownFields,
 * keyed by their number.
 */
@Export
public data class HRTIntroSymptomsShownProto(
    /**
     * Names of the symptoms shown to the user on the intro screen.
     */
    val symptoms: List<String> = emptyList(),
    /**
     * The HRT access code being used.
     */
    val accessCode: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Returns the result of protoMergeImpl over this message and other. This instance is left
     * untouched, because its properties are vals.
     */
    override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.events.buyflow.HRTIntroSymptomsShownProto = protoMergeImpl(other)
    /**
     * All instances return the same companion descriptor, so the field table is built only once.
     */
    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.events.buyflow.HRTIntroSymptomsShownProto> get() = Companion.descriptor

    /**
     * Computed by the base implementation on first read and reused afterwards, so the symptoms
     * list is measured once for each instance.
     */
    override val protoSize by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<com.solveren.contracts.android.events.buyflow.HRTIntroSymptomsShownProto> {
        /**
         * Created lazily with an empty symptoms list, an empty accessCode and no unknown fields.
         */
        public val defaultInstance: com.solveren.contracts.android.events.buyflow.HRTIntroSymptomsShownProto by lazy { com.solveren.contracts.android.events.buyflow.HRTIntroSymptomsShownProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.events.buyflow.HRTIntroSymptomsShownProto = com.solveren.contracts.android.events.buyflow.HRTIntroSymptomsShownProto.decodeWithImpl(u)

        /**
         * The field descriptors hold the reference this::descriptor because descriptor is not yet
         * assigned while its own field list is being constructed. The Repeated type on symptoms is
         * what lets field 1 carry many strings, while access_code holds just one.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.events.buyflow.HRTIntroSymptomsShownProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.HRTIntroSymptomsShownProto",
                messageClass = com.solveren.contracts.android.events.buyflow.HRTIntroSymptomsShownProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "symptoms",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Repeated(pbandk.FieldDescriptor.Type.Primitive.String()),
                        jsonName = "symptoms",
                        value = com.solveren.contracts.android.events.buyflow.HRTIntroSymptomsShownProto::symptoms
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = com.solveren.contracts.android.events.buyflow.HRTIntroSymptomsShownProto::accessCode
                    )
                )
            )
    }
}
