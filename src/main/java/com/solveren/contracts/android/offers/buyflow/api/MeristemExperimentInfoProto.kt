/*
 * Defines an immutable pbandk protobuf message with four optional string fields plus any
 * unrecognized fields kept from decoding. The companion's descriptor lists each field's wire
 * number, type, JSON name and property getter, and the pbandk runtime reads this table to encode,
 * decode and map JSON. Decoding enters through decodeWith and merging through plus, and both hand
 * off to generic helpers. Equality and hashing cover all five properties, unknownFields included.
 */
package com.solveren.contracts.android.offers.buyflow.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MeristemExperimentInfoProto(
    val context: String? = null,
    val experimentName: String? = null,
    val variationName: String? = null,
    val sha: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging delegates entirely to protoMergeImpl, and the argument may be null.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is computed once on first access and then reused, which stays consistent because
     * every property is a val.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<MeristemExperimentInfoProto>
        get() = Companion.descriptor
    companion object : Message.Companion<MeristemExperimentInfoProto> {
        /**
         * The default instance has every field null and an empty unknownFields map, and is built
         * only when first requested.
         */
        val defaultInstance by lazy { MeristemExperimentInfoProto() }
        override fun decodeWith(u: MessageDecoder): MeristemExperimentInfoProto = decodeWithImpl(u)
        /**
         * Each field descriptor points back to this property through a property reference rather
         * than its value, so the list can be built while the descriptor itself is still being
         * initialized.
         */
        override val descriptor: MessageDescriptor<MeristemExperimentInfoProto> =
            MessageDescriptor(
                fullName = "noom_contracts.offers.buyflow.api.MeristemExperimentInfoProto",
                messageClass = MeristemExperimentInfoProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<MeristemExperimentInfoProto, *>>(4) {
                    // Presence is tracked to match the nullable property, so an unset field reads
                    // as null rather than an empty string.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "context",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "context",
                            value = MeristemExperimentInfoProto::context
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "experiment_name",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "experimentName",
                            value = MeristemExperimentInfoProto::experimentName
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "variation_name",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "variationName",
                            value = MeristemExperimentInfoProto::variationName
                        )
                    )
                    // Field numbers 1 to 4 identify values on the wire, so renumbering one breaks
                    // decoding of data encoded earlier.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "sha",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "sha",
                            value = MeristemExperimentInfoProto::sha
                        )
                    )
                }
            )
    }
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass returns false for null and for any other class.
        if (javaClass != other?.javaClass) return false
        other as MeristemExperimentInfoProto
        if (context != other.context) return false
        if (experimentName != other.experimentName) return false
        if (variationName != other.variationName) return false
        if (sha != other.sha) return false
        // Two messages with equal known fields but different unrecognized fields are not equal.
        if (unknownFields != other.unknownFields) return false
        return true
    }
    override fun hashCode(): Int {
        // Kotlin's nullable hashCode gives 0 for null, so an all-null message with empty
        // unknownFields hashes to 0 at every step.
        var result = context.hashCode()
        result = 31 * result + experimentName.hashCode()
        result = 31 * result + variationName.hashCode()
        result = 31 * result + sha.hashCode()
        result = 31 * result + unknownFields.hashCode()
        return result
    }
}
