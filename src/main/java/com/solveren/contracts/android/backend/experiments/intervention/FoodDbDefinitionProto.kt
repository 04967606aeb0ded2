/*
 * Defines an immutable protobuf message on the pbandk runtime with three optional fields (two
 * 32-bit ints and a string), plus a map of unrecognised fields that are carried along. Merging and
 * decoding are handed to protoMergeImpl and decodeWithImpl. The companion's descriptor maps each
 * property to its wire number and JSON name, which lets the library encode, decode and size the
 * message generically.
 */
package com.solveren.contracts.android.backend.experiments.intervention

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class FoodDbDefinitionProto(
    val majorVersion: Int? = null,
    val minorVersion: Int? = null,
    val locale: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * A non-null field in other overrides this one's value. A null other, or a message of another
     * type, returns this unchanged.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor get() = Companion.descriptor

    /**
     * Computed on first access and then cached for this instance.
     */
    override val protoSize by lazy { super.protoSize }

    @Suppress("DuplicatedCode")
    companion object : Message.Companion<FoodDbDefinitionProto> {
        /**
         * A single all-null instance, built lazily, which orDefault returns in place of null.
         */
        val defaultInstance by lazy { FoodDbDefinitionProto() }

        override fun decodeWith(u: MessageDecoder): FoodDbDefinitionProto = decodeWithImpl(u)

        /**
         * Each field is declared with hasPresence = true, so an unset field decodes to null rather
         * than 0 or an empty string. Numbers 1 to 3 must match the when branches in
         * decodeWithImpl.
         */
        override val descriptor: MessageDescriptor<FoodDbDefinitionProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.experiments.intervention.FoodDbDefinitionProto",
                messageClass = FoodDbDefinitionProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "major_version",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "majorVersion",
                        value = FoodDbDefinitionProto::majorVersion
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "minor_version",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "minorVersion",
                        value = FoodDbDefinitionProto::minorVersion
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "locale",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "locale",
                        value = FoodDbDefinitionProto::locale
                    )
                )
            )
    }
}
