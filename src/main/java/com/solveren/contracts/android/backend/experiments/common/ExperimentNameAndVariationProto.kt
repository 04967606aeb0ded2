/*
 * Holds an optional experiment name (field 1) and variation (field 2) as a pbandk protobuf
 * message, together with any wire fields the schema does not know. The companion's descriptor
 * lists both fields with their numbers, JSON names and accessors, and pbandk's generic encoding,
 * size and JSON code walks that list. Decoding enters through the companion's decodeWith and
 * merging through plus, both handing off to the decodeWithImpl and protoMergeImpl helpers.
 */
package com.solveren.contracts.android.backend.experiments.common

@pbandk.Export
data class ExperimentNameAndVariationProto(
    val name: String? = null,
    val variation: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Every instance returns the one shared companion descriptor, so field metadata is built once
     * and not per message.
     */
    override val descriptor get() = Companion.descriptor
    /**
     * Lazy caching holds because a data class of vals cannot change after construction; the size
     * is computed on first access and reused by each later encode.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<ExperimentNameAndVariationProto> {
        /**
         * hasPresence = true on both fields lets null mean the field was not sent, which differs
         * from a sent empty string.
         */
        override val descriptor: pbandk.MessageDescriptor<ExperimentNameAndVariationProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.experiments.common.ExperimentNameAndVariationProto",
                messageClass = ExperimentNameAndVariationProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "name",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "name",
                        value = ExperimentNameAndVariationProto::name,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(20210608 to pbandk.UnknownField(
                                    20210608,
                                    listOf(
                                        pbandk.UnknownField.Value(2, byteArrayOf())
                                    )
                                ))
                        )
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "variation",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "variation",
                        value = ExperimentNameAndVariationProto::variation,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(20210608 to pbandk.UnknownField(
                                    20210608,
                                    listOf(
                                        pbandk.UnknownField.Value(2, byteArrayOf())
                                    )
                                ))
                        )
                    )
                )
            )
        /**
         * Has both fields null and no unknown fields; it is built on first use and then shared.
         */
        val defaultInstance by lazy { ExperimentNameAndVariationProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = decodeWithImpl(u)
    }
}
