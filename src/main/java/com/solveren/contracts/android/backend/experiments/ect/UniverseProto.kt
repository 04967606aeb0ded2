/*
 * Defines a pbandk protocol buffer message with five scalar fields, each defaulting to zero, empty
 * or false, plus a map of unknown fields. The companion's descriptor lists each field's wire
 * number, protobuf type, JSON name and property accessor. The library reads that table to encode,
 * decode, merge and size the message. Decoding enters through decodeWith and merging through plus,
 * and both hand off to helper implementations.
 */
package com.solveren.contracts.android.backend.experiments.ect

import pbandk.Export

@Export
data class UniverseProto(
    val `id`: Int = 0,
    val `name`: String = "",
    val `description`: String = "",
    val `sizeInBasisPoint`: Int = 0,
    val `isSunset`: Boolean = false,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Hands the merge to protoMergeImpl; other is nullable.
     */
    override operator fun plus(other: pbandk.Message?): UniverseProto = protoMergeImpl(other)
    /**
     * Returns the companion's descriptor, so every instance shares one field table.
     */
    override val descriptor: pbandk.MessageDescriptor<UniverseProto> get() = Companion.descriptor
    /**
     * Computes the encoded size on first use and then caches it, which relies on every property
     * being a read-only val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<UniverseProto> {

        /**
         * Built lazily on first access with all defaults: id 0, empty strings, isSunset false and
         * no unknown fields.
         */
        val defaultInstance: UniverseProto by lazy { UniverseProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): UniverseProto = decodeWithImpl(u)

        /**
         * Field references use this::descriptor, a property reference rather than its value,
         * because descriptor is still being built while this list is created.
         */
        override val descriptor: pbandk.MessageDescriptor<UniverseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.experiments.ect.UniverseProto",
                messageClass = UniverseProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "id",
                        value = UniverseProto::`id`),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "name",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "name",
                        value = UniverseProto::`name`),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "description",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "description",
                        value = UniverseProto::`description`),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "size_in_basis_point",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "sizeInBasisPoint",
                        value = UniverseProto::`sizeInBasisPoint`),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_sunset",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "isSunset",
                        value = UniverseProto::`isSunset`)
                )
            )

    }
}
