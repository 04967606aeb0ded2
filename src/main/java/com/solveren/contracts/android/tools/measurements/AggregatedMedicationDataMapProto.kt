/*
 * Models a protobuf message that holds a string-keyed map of medication data messages, and lets
 * pbandk encode, decode and merge it. The companion's descriptor lists the single map field, and
 * pbandk reads that descriptor to drive decodeWith, protoMergeImpl and size computation.
 * MedicationsEntry describes how each map pair is written on the wire: as a nested message whose
 * key is field 1 and whose value is field 2. Every property is a val, so plus returns a merged
 * result and leaves both operands unchanged.
 */
package com.solveren.contracts.android.tools.measurements

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class AggregatedMedicationDataMapProto(
    public val medications: kotlin.collections.Map<kotlin.String, AggregatedMedicationDataProto> = emptyMap(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is done by pbandk from the descriptor; under protobuf map rules, entries from other
     * are added and replace ours on any shared key.
     */
    public override operator fun plus(other: Message?): AggregatedMedicationDataMapProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<AggregatedMedicationDataMapProto>
        get() = Companion.descriptor

    /**
     * The size is computed only once, on first use, which holds because no field can change after
     * construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<AggregatedMedicationDataMapProto> {
        /**
         * The default instance has an empty map and no unknown fields, and is built on first
         * access.
         */
        public val defaultInstance: AggregatedMedicationDataMapProto by lazy {
            AggregatedMedicationDataMapProto()
        }

        public override fun decodeWith(u: MessageDecoder): AggregatedMedicationDataMapProto =
            decodeWithImpl(u)

        /**
         * The fullName is the protobuf type name used for type lookup, and jsonName sets the key
         * used in JSON output.
         */
        public override val descriptor: MessageDescriptor<AggregatedMedicationDataMapProto> =
                MessageDescriptor(
            fullName =
            "noom_contracts.tools.measurements.AggregatedMedicationDataMapProto", messageClass =
            AggregatedMedicationDataMapProto::class, messageCompanion = this, fields = buildList(1) {
            add(FieldDescriptor(messageDescriptor = this@Companion::descriptor,
                    name = "medications", number = 1, type = FieldDescriptor.Type.Map<kotlin.String,
                    AggregatedMedicationDataProto>(
                    FieldDescriptor.Type.Primitive.String(), FieldDescriptor.Type.Message(messageCompanion =
                    AggregatedMedicationDataProto.Companion)), jsonName =
                    "medications", value = AggregatedMedicationDataMapProto::medications))
            })
    }

    /**
     * An entry may arrive without its value field, so value is nullable while key falls back to an
     * empty string; implementing Map.Entry lets entries be treated directly as map pairs.
     */
    public data class MedicationsEntry(
        public override val key: kotlin.String = "",
        public override val `value`: AggregatedMedicationDataProto? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message, kotlin.collections.Map.Entry<kotlin.String,
            AggregatedMedicationDataProto?> {
        public override operator fun plus(other: Message?): MedicationsEntry =
                protoMergeImpl(other)

        override val descriptor: MessageDescriptor<MedicationsEntry>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<MedicationsEntry> {
            public val defaultInstance: MedicationsEntry by lazy { MedicationsEntry() }

            public override fun decodeWith(u: MessageDecoder): MedicationsEntry =
                decodeWithImpl(u)

            public override val descriptor: MessageDescriptor<MedicationsEntry> =
                    MessageDescriptor(
                fullName =
                "noom_contracts.tools.measurements.AggregatedMedicationDataMapProto.MedicationsEntry",
                messageClass = MedicationsEntry::class, messageCompanion = this, fields =
                buildList(2) {
                add(FieldDescriptor(messageDescriptor = this@Companion::descriptor,
                name = "key", number = 1, type = FieldDescriptor.Type.Primitive.String(), jsonName =
                "key", value = MedicationsEntry::key))
                // The value is carried as an embedded message that is decoded through the
                // companion of AggregatedMedicationDataProto.
                add(FieldDescriptor(messageDescriptor = this@Companion::descriptor,
                name = "value", number = 2, type =
                FieldDescriptor.Type.Message(messageCompanion = AggregatedMedicationDataProto.Companion),
                jsonName = "value", value = MedicationsEntry::`value`))
                })
        }
    }
}
