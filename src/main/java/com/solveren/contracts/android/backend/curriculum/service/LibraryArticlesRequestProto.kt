/*
 * Defines a one-field protobuf request message carrying an access code, wired into pbandk the same
 * way as LastArticleTaskResponseProto. Its companion descriptor maps proto field 1, named
 * access_code with JSON name accessCode, to the property, and decodeWith and plus rely on that
 * descriptor. Unlike a plain field, this one also carries field options, held only as a raw
 * unknown entry.
 */
package com.solveren.contracts.android.backend.curriculum.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class LibraryArticlesRequestProto(
    val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges another message into this one through pbandk's protoMergeImpl and returns a new
     * instance, since every property here is read-only.
     */
    override operator fun plus(other: Message?): LibraryArticlesRequestProto = protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }
    override fun equals(other: Any?): Boolean = other is LibraryArticlesRequestProto &&
        accessCode == other.accessCode &&
        unknownFields == other.unknownFields
    override fun hashCode(): Int = accessCode.hashCode() * 31 + unknownFields.hashCode()
    override fun toString(): String =
        "LibraryArticlesRequestProto(accessCode=$accessCode, unknownFields=$unknownFields)"

    override val descriptor: MessageDescriptor<LibraryArticlesRequestProto>
        get() = LibraryArticlesRequestProto.descriptor

    companion object Companion : Message.Companion<LibraryArticlesRequestProto> {
        /**
         * Holds an empty access code and no unknown fields; it is built lazily on first use and
         * then shared.
         */
        val defaultInstance: LibraryArticlesRequestProto by lazy { LibraryArticlesRequestProto() }
        override fun decodeWith(u: MessageDecoder): LibraryArticlesRequestProto = LibraryArticlesRequestProto.decodeWithImpl(
            u
        )

        /**
         * The access_code field's options hold one entry under number 1052, stored as an
         * UnknownField with a single value of one raw byte, so pbandk carries it as raw bytes
         * rather than as a typed option.
         */
        override val descriptor: MessageDescriptor<LibraryArticlesRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.curriculum.service.LibraryArticlesRequestProto",
            messageClass = LibraryArticlesRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "access_code",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "accessCode",
                    value = LibraryArticlesRequestProto::accessCode,
                    options = FieldOptions(
                        unknownFields = mapOf(
                            1052 to UnknownField(
                                1052,
                                listOf(
                                    UnknownField.Value(
                                        0,
                                        byteArrayOf(2, )
                                    )
                                )
                            )
                        )
                    )
                )
            )
        )

    }
}
