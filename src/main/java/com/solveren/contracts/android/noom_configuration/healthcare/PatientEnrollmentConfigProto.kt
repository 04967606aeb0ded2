/*
 * Defines an immutable protobuf message that maps string keys to ProgramDistributionProto messages
 * and plugs it into the pbandk runtime. The companion's descriptor declares field 1 as a map. The
 * runtime uses that descriptor, together with decodeWith and the nested ProgramDistributionEntry
 * type, to encode, decode and merge instances. ProgramDistributionEntry is one key/value pair
 * written as its own message with fields 1 and 2, which is how protobuf puts map entries on the
 * wire. unknownFields carries field numbers that the descriptors do not name.
 */
package com.solveren.contracts.android.noom_configuration.healthcare

import pbandk.Export

@Export
public data class PatientEnrollmentConfigProto(
    val programDistribution: Map<String, com.solveren.contracts.android.noom_configuration.healthcare.ProgramDistributionProto> = emptyMap(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is handed to protoMergeImpl, and other may be null. The result is a new instance,
     * because both the data class and its map are read-only.
     */
    override operator fun plus(other: pbandk.Message?): PatientEnrollmentConfigProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<PatientEnrollmentConfigProto> get() = Companion.descriptor
    /**
     * The size is computed once per instance on first read. This is sound only because every field
     * is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Stands for a single program_distribution pair. Implementing Map.Entry lets the runtime turn
     * decoded entries straight into the programDistribution map.
     */
    public data class ProgramDistributionEntry(
        override val key: String = "",
        override val value: com.solveren.contracts.android.noom_configuration.healthcare.ProgramDistributionProto? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message, Map.Entry<String, com.solveren.contracts.android.noom_configuration.healthcare.ProgramDistributionProto?> {
        override operator fun plus(other: pbandk.Message?): ProgramDistributionEntry = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<ProgramDistributionEntry> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }
        public companion object : pbandk.Message.Companion<ProgramDistributionEntry> {
            public val defaultInstance: ProgramDistributionEntry by lazy { ProgramDistributionEntry() }
            override fun decodeWith(u: pbandk.MessageDecoder): ProgramDistributionEntry = ProgramDistributionEntry.decodeWithImpl(u)
            /**
             * Passing this::descriptor hands each field a property reference instead of the value.
             * That matters because the value is still being built while this initializer runs.
             */
            override val descriptor: pbandk.MessageDescriptor<ProgramDistributionEntry> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.healthcare.PatientEnrollmentConfigProto.ProgramDistributionEntry",
                    messageClass = ProgramDistributionEntry::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "key",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "key",
                            value = ProgramDistributionEntry::key
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "value",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.noom_configuration.healthcare.ProgramDistributionProto),
                            jsonName = "value",
                            value = ProgramDistributionEntry::value
                        )
                    )
                )
        }
    }
    public companion object : pbandk.Message.Companion<PatientEnrollmentConfigProto> {
        /**
         * Built lazily and shared, so every caller gets the same empty-map instance.
         */
        public val defaultInstance: PatientEnrollmentConfigProto by lazy { PatientEnrollmentConfigProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): PatientEnrollmentConfigProto = PatientEnrollmentConfigProto.decodeWithImpl(u)
        /**
         * The Map type tells the runtime to read and write repeated field-1 entries as
         * ProgramDistributionEntry-shaped pairs. The jsonName is the lowerCamel form of the proto
         * field name.
         */
        override val descriptor: pbandk.MessageDescriptor<PatientEnrollmentConfigProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.healthcare.PatientEnrollmentConfigProto",
                messageClass = PatientEnrollmentConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "program_distribution",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Map(keyType = pbandk.FieldDescriptor.Type.Primitive.String(), valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.noom_configuration.healthcare.ProgramDistributionProto)),
                        jsonName = "programDistribution",
                        value = PatientEnrollmentConfigProto::programDistribution
                    )
                )
            )
    }
}
