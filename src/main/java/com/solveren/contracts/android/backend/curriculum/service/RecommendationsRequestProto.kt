/*
 * Defines a protobuf message, built on the pbandk runtime, that carries an access code string and
 * a repeated list of type strings. The companion's descriptor gives pbandk the name, number, type
 * and JSON name of each field. decodeWithImpl rebuilds an instance from the per-field callbacks
 * that readMessage supplies. Merging with plus appends the list and the unknown fields but keeps
 * this instance's access code. The nested RecommendationType enum maps wire integers to named
 * constants and falls back to an UNRECOGNIZED wrapper for any other value.
 */
package com.solveren.contracts.android.backend.curriculum.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class RecommendationsRequestProto(
    val accessCode: String = "",
    val types: List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Every instance returns the companion's one descriptor, so all instances share the same field
     * metadata.
     */
    override val descriptor: MessageDescriptor<RecommendationsRequestProto> get() = Companion.descriptor
    override operator fun plus(other: Message?): RecommendationsRequestProto = protoMergeImpl(other)
    /**
     * The size is computed once, on first access; the cached value stays valid because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<RecommendationsRequestProto> {
        /**
         * Built lazily with an empty access code, an empty types list and no unknown fields.
         */
        val defaultInstance: RecommendationsRequestProto by lazy { RecommendationsRequestProto() }
        override fun decodeWith(u: MessageDecoder): RecommendationsRequestProto = RecommendationsRequestProto.decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 declared here must match the tags that decodeWithImpl switches on.
         */
        override val descriptor: MessageDescriptor<RecommendationsRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.curriculum.service.RecommendationsRequestProto",
                messageClass = RecommendationsRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = RecommendationsRequestProto::accessCode,
                        // Custom field option 1052, kept as an unknown field
                        options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(
                                1052,
                                listOf(
                                    UnknownField.Value(0, byteArrayOf(2))
                                )
                            )))
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "types",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated<String>(
                            valueType = FieldDescriptor.Type.Primitive.String()
                        ),
                        jsonName = "types",
                        value = RecommendationsRequestProto::types
                    )
                )
            )

        private fun decodeWithImpl(u: MessageDecoder): RecommendationsRequestProto {
            var accessCode = ""
            // Stays null until a tag 2 field is read, so no builder is created for messages that
            // have no types.
            var types: ListWithSize.Builder<String>? = null

            // readMessage calls the lambda once per field it reads. Tags the lambda does not
            // handle end up in the map it returns.
            val unknownFields = u.readMessage(RecommendationsRequestProto.Companion) { tag, _fieldValue ->
                when (tag) {
                    // If tag 1 appears more than once, each read overwrites the last, so the final
                    // value wins.
                    1 -> accessCode = _fieldValue as String
                    // Each tag 2 occurrence arrives as a Sequence and is appended to the builder,
                    // so chunks ["a"] and then ["b","c"] give ["a","b","c"].
                    2 -> types = (types ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
                }
            }

            return RecommendationsRequestProto(
                accessCode = accessCode,
                types = ListWithSize.Builder.fixed(types),
                unknownFields = unknownFields
            )
        }
    }

    /**
     * Equality and hashing use only value, so UNRECOGNIZED(1) equals MODULE.
     */
    sealed class RecommendationType(override val value: Int, override val name: String? = null) : Message.Enum {
        object UNKNOWN : RecommendationsRequestProto.RecommendationType(0, "UNKNOWN")
        object MODULE : RecommendationsRequestProto.RecommendationType(1, "MODULE")
        object UPSELL_COURSE_PACK_MODULE : RecommendationsRequestProto.RecommendationType(2, "UPSELL_COURSE_PACK_MODULE")
        class UNRECOGNIZED(value: Int) : RecommendationsRequestProto.RecommendationType(value)

        override fun equals(other: Any?): Boolean {
            return other is RecommendationsRequestProto.RecommendationType && other.value == value
        }
        override fun hashCode(): Int = value.hashCode()
        /**
         * A null name prints as UNRECOGNIZED; UNRECOGNIZED(7) gives
         * "RecommendationsRequestProto.RecommendationType.UNRECOGNIZED(value=7)".
         */
        override fun toString(): String = "RecommendationsRequestProto.RecommendationType.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<RecommendationsRequestProto.RecommendationType> {
            /**
             * fromValue never throws: 5 yields UNRECOGNIZED(5). fromName throws for any name
             * outside values, "UNRECOGNIZED" included.
             */
            override fun fromValue(value: Int): RecommendationsRequestProto.RecommendationType = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String): RecommendationsRequestProto.RecommendationType = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No RecommendationType with name: $name")

            val values: List<RecommendationsRequestProto.RecommendationType> by lazy { listOf(UNKNOWN, MODULE, UPSELL_COURSE_PACK_MODULE) }
        }
    }
}

/**
 * A null argument or a message of another type returns this unchanged. Otherwise accessCode comes
 * from the receiver, types are concatenated receiver-first, and on duplicate keys in unknownFields
 * the argument's entry replaces the receiver's.
 */
internal fun RecommendationsRequestProto.protoMergeImpl(plus: Message?): RecommendationsRequestProto =
    (plus as? RecommendationsRequestProto)?.copy(
        types = types + plus.types,
        unknownFields = unknownFields + plus.unknownFields
    ) ?: this
