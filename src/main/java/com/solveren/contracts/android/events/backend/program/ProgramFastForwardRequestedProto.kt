/*
 * Defines the wire contract for a request to fast forward an access code's program: an immutable
 * message of five fields plus any unknown fields kept from decoding. The companion's descriptor is
 * the one table that ties each field number, wire type and JSON name to its property, and
 * encoding, size and JSON handling all read from it. Decoding goes through decodeWith into
 * decodeWithImpl, and plus goes into protoMergeImpl, both defined alongside as extensions. Every
 * instance shares the companion's descriptor, and caching the size is sound because all properties
 * are vals.
 */
package com.solveren.contracts.android.events.backend.program

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Request to fast forward a program for an access code.
 */
@Export
public data class ProgramFastForwardRequestedProto(
    /**
     * Access code whose program is changing
     */
    public val accessCode: kotlin.String = "",
    /**
     * uuid of the program to be fast forwarded
     */
    public val programUuid: kotlin.String = "",
    /**
     * File name of the baseline curriculum
     */
    public val baselineCurriculumFilename: kotlin.String = "",
    /**
     * Last day completed
     */
    public val lastDayCompleted: kotlin.Int = 0,
    /**
     * Id of the last article read
     */
    public val lastReadArticleId: kotlin.String? = null,
    override val unknownFields: Map<kotlin.Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl. When other is this same message type, the result takes other's
     * values and keeps this lastReadArticleId only where other's is null. A null or a different
     * message type returns this unchanged.
     */
    override operator fun plus(other: Message?): ProgramFastForwardRequestedProto = protoMergeImpl(other)

    /**
     * Computed from the descriptor on first access and then cached for this instance; since every
     * property is a val, the cached size cannot go stale.
     */
    override val protoSize: kotlin.Int by lazy { super.protoSize }

    /**
     * Each instance returns the single companion descriptor rather than holding its own.
     */
    override val descriptor: MessageDescriptor<ProgramFastForwardRequestedProto>
        get() = Companion.descriptor

    /**
     * Acts as the message's factory and metadata holder: it supplies the descriptor the runtime
     * walks when encoding and decoding, and decodeWith as the entry point for reading bytes.
     */
    public companion object : Message.Companion<ProgramFastForwardRequestedProto> {
        /**
         * Built on first use with every field at its default: three empty strings, zero for
         * lastDayCompleted, null for lastReadArticleId and no unknown fields; orDefault returns
         * this for a null receiver.
         */
        public val defaultInstance: ProgramFastForwardRequestedProto by
            lazy { ProgramFastForwardRequestedProto() }

        /**
         * Field numbers 1 to 5 are the wire tags and must stay in step with the when branches in
         * decodeWithImpl, which cast each value by the type declared here (String for 1, 2, 3 and
         * 5, Int32 read as Int for 4). Each entry passes this::descriptor as a property reference,
         * so a field can reach its owner without reading descriptor while it is built. The first
         * four fields carry the same field option held as an unknown field. last_read_article_id
         * has none, and its String(true) type gives it presence, so an absent value stays null,
         * distinct from an empty string.
         */
        override val descriptor: MessageDescriptor<ProgramFastForwardRequestedProto> =
            MessageDescriptor(
                    fullName =
                        "noom_contracts.events.backend.program.ProgramFastForwardRequestedProto",
                    messageClass = ProgramFastForwardRequestedProto::class,
                    messageCompanion = this,
                    fields =
                        listOf(
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "access_code",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "accessCode",
                                value = ProgramFastForwardRequestedProto::accessCode,
                                options =
                                    FieldOptions(
                                        unknownFields =
                                            mapOf(
                                                1052 to
                                                    UnknownField(
                                                        1052,
                                                        listOf(
                                                            UnknownField.Value(
                                                                0,
                                                                byteArrayOf(2)
                                                            ))
                                                    )
                                            )
                                    )
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "program_uuid",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "programUuid",
                                value = ProgramFastForwardRequestedProto::programUuid,
                                options =
                                    FieldOptions(
                                        unknownFields =
                                            mapOf(
                                                1052 to
                                                    UnknownField(
                                                        1052,
                                                        listOf(
                                                            UnknownField.Value(
                                                                0,
                                                                byteArrayOf(2)
                                                            ))
                                                    )
                                            )
                                    )
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "baseline_curriculum_filename",
                                number = 3,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "baselineCurriculumFilename",
                                value = ProgramFastForwardRequestedProto::baselineCurriculumFilename,
                                options =
                                    FieldOptions(
                                        unknownFields =
                                            mapOf(
                                                1052 to
                                                    UnknownField(
                                                        1052,
                                                        listOf(
                                                            UnknownField.Value(
                                                                0,
                                                                byteArrayOf(2)
                                                            ))
                                                    )
                                            )
                                    )
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "last_day_completed",
                                number = 4,
                                type = FieldDescriptor.Type.Primitive.Int32(),
                                jsonName = "lastDayCompleted",
                                value = ProgramFastForwardRequestedProto::lastDayCompleted,
                                options =
                                    FieldOptions(
                                        unknownFields =
                                            mapOf(
                                                1052 to
                                                    UnknownField(
                                                        1052,
                                                        listOf(
                                                            UnknownField.Value(
                                                                0,
                                                                byteArrayOf(2)
                                                            ))
                                                    )
                                            )
                                    )
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "last_read_article_id",
                                number = 5,
                                type = FieldDescriptor.Type.Primitive.String(true),
                                jsonName = "lastReadArticleId",
                                value = ProgramFastForwardRequestedProto::lastReadArticleId
                            )
                        )
                )

        /**
         * Called by the runtime to read one message; the field-by-field work is in decodeWithImpl,
         * which starts from defaults so that missing fields decode as in defaultInstance.
         */
        override fun decodeWith(u: MessageDecoder): ProgramFastForwardRequestedProto =
            ProgramFastForwardRequestedProto.decodeWithImpl(u)
    }
}
