/*
 * Defines a pbandk protobuf message for the result of analyzing a JSON blob: a repeated list of
 * PathProto entries, an optional nested Provenance record and an optional error string. Each
 * message class hands out its companion's MessageDescriptor, which ties protobuf field names,
 * numbers and types to Kotlin properties so pbandk can encode, decode and size the message.
 * Decoding enters through the companion's decodeWith, and two instances combine through the plus
 * operator.
 */
package com.solveren.contracts.android.data_eng.platform.blob_analysis

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every constructor parameter has a default, so the no-argument call yields the empty message that
 * defaultInstance holds.
 */
@Export
data class AnalyzedJsonBlobProto(
    val paths: List<PathProto> = emptyList(),
    val provenance: Provenance? = null,
    val errorStr: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val descriptor: MessageDescriptor<AnalyzedJsonBlobProto> get() = Companion.descriptor
    override operator fun plus(other: Message?): AnalyzedJsonBlobProto = protoMergeImpl(other)
    /**
     * Computed on first access and then reused by this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Both fields are nullable and declared with presence, so null means the field is absent on
     * the wire rather than holding an empty string or zero.
     */
    data class Provenance(
        val primaryKey: String? = null,
        val timeCreatedS: Long? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override val descriptor: MessageDescriptor<Provenance> get() = Companion.descriptor
        override operator fun plus(other: Message?): Provenance = protoMergeImpl(other)
        override val protoSize: Int by lazy { super.protoSize }
        /**
         * Descriptors here resolve through the companion, so every Provenance instance shares one
         * descriptor.
         */
        companion object : Message.Companion<Provenance> {
            val defaultInstance: Provenance by lazy { Provenance() }
            override val descriptor: MessageDescriptor<Provenance> =
                MessageDescriptor(
                    "noom_contracts.data_eng.platform.blob_analysis.AnalyzedJsonBlobProto.Provenance",
                    Provenance::class,
                    this,
                    listOf(
                        FieldDescriptor(
                            Provenance.Companion::descriptor,
                            "primary_key",
                            1,
                            FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            Provenance::primaryKey,
                            jsonName = "primaryKey"
                        ),
                        FieldDescriptor(
                            Provenance.Companion::descriptor,
                            "time_created_s",
                            2,
                            FieldDescriptor.Type.Primitive.Int64(hasPresence = true),
                            Provenance::timeCreatedS,
                            jsonName = "timeCreatedS"
                        )
                    )
                )
            /**
             * Decoding is delegated to decodeWithImpl with the given decoder.
             */
            override fun decodeWith(u: MessageDecoder): Provenance = decodeWithImpl(u)
        }
    }

    companion object : Message.Companion<AnalyzedJsonBlobProto> {
        val defaultInstance: AnalyzedJsonBlobProto by lazy { AnalyzedJsonBlobProto() }
        /**
         * Wire numbers come from this list, not from constructor order: provenance is field 3 and
         * error_str is field 2, so renumbering here changes the binary format.
         */
        override val descriptor: MessageDescriptor<AnalyzedJsonBlobProto> =
            MessageDescriptor(
                "noom_contracts.data_eng.platform.blob_analysis.AnalyzedJsonBlobProto",
                AnalyzedJsonBlobProto::class,
                this,
                listOf(
                    FieldDescriptor(
                        AnalyzedJsonBlobProto.Companion::descriptor,
                        "paths",
                        1,
                        FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(PathProto)),
                        AnalyzedJsonBlobProto::paths,
                        jsonName = "paths"
                    ),
                    FieldDescriptor(
                        AnalyzedJsonBlobProto.Companion::descriptor,
                        "error_str",
                        2,
                        FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        AnalyzedJsonBlobProto::errorStr,
                        jsonName = "errorStr"
                    ),
                    FieldDescriptor(
                        AnalyzedJsonBlobProto.Companion::descriptor,
                        "provenance",
                        3,
                        FieldDescriptor.Type.Message(Provenance),
                        AnalyzedJsonBlobProto::provenance,
                        jsonName = "provenance"
                    )
                )
            )
        /**
         * Entry point for decoding a whole AnalyzedJsonBlobProto; nested paths and provenance are
         * decoded through the PathProto and Provenance companions named in the descriptor.
         */
        override fun decodeWith(u: MessageDecoder): AnalyzedJsonBlobProto = decodeWithImpl(u)
    }
}
