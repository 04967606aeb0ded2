/*
 * Defines an immutable protobuf response for pbandk that holds a text message, a list of potential
 * sources (each a title and link) and an optional request id. Each class pairs its fields with a
 * companion descriptor that maps Kotlin properties to protobuf field numbers and JSON names.
 * Pbandk's encoder, decoder and merge helpers walk that descriptor, so there is no per-field code.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The defaults match protobuf defaults: empty strings and an empty list. requestId uses null for
 * an unset id, which keeps it distinct from an empty string.
 */
@Export
data class WriteAwayUserMessageV1ResponseProto(
    val message: String = "",
    val potentialSources: List<Sources> = emptyList(),
    val requestId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * A nested message type, so it has its own descriptor and decoder, separate from the outer
     * response's.
     */
    data class Sources(
        val title: String = "",
        val link: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merges other into a new Sources by protobuf merge rules through pbandk's helper, and
         * this instance stays unchanged.
         */
        override operator fun plus(other: Message?): Sources = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<Sources> get() = Companion.descriptor
        /**
         * The size is cached on first read, since every field is a val and the encoded length
         * cannot change afterward.
         */
        override val protoSize: Int by lazy { super.protoSize }
        companion object : Message.Companion<Sources> {
            /**
             * The numbers below are wire tags, so renumbering or reusing one breaks reading data
             * encoded earlier. jsonName sets the key used in JSON form.
             */
            override val descriptor: MessageDescriptor<Sources> =
                MessageDescriptor(
                    "noom_contracts.data_eng.ml_platform.WriteAwayUserMessageV1ResponseProto.Sources",
                    Sources::class,
                    this,
                    buildList<FieldDescriptor<Sources, *>>(2) {
                        // messageDescriptor is a property reference, so each field can point back
                        // to the descriptor that is still being built here.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "title",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "title",
                                value = Sources::title
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "link",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "link",
                                value = Sources::link
                            )
                        )
                    }
                )
            /**
             * Reads fields by number through the descriptor, and unrecognized numbers are kept in
             * unknownFields.
             */
            override fun decodeWith(u: MessageDecoder): Sources = this.decodeWithImpl(u)

            /**
             * A shared all-default instance, made once on first use.
             */
            val defaultInstance by lazy { Sources() }
        }
    }

    /**
     * Merging two responses replaces set singular fields with other's values and concatenates
     * their potentialSources lists.
     */
    override operator fun plus(other: Message?): WriteAwayUserMessageV1ResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<WriteAwayUserMessageV1ResponseProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }
    companion object : Message.Companion<WriteAwayUserMessageV1ResponseProto> {
        override val descriptor: MessageDescriptor<WriteAwayUserMessageV1ResponseProto> =
            MessageDescriptor(
                "noom_contracts.data_eng.ml_platform.WriteAwayUserMessageV1ResponseProto",
                WriteAwayUserMessageV1ResponseProto::class,
                this,
                buildList<FieldDescriptor<WriteAwayUserMessageV1ResponseProto, *>>(3) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "message",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "message",
                            value = WriteAwayUserMessageV1ResponseProto::message
                        )
                    )
                    // Each encoded entry of this repeated message field is decoded with
                    // Sources.Companion and appended in wire order, so the list keeps the sender's
                    // order.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "potential_sources",
                            number = 2,
                            type = FieldDescriptor.Type.Repeated<Sources>(
                                FieldDescriptor.Type.Message(Sources.Companion)
                            ),
                            jsonName = "potentialSources",
                            value = WriteAwayUserMessageV1ResponseProto::potentialSources
                        )
                    )
                    // optional field: tracks explicit presence
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "request_id",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(true),
                            jsonName = "requestId",
                            value = WriteAwayUserMessageV1ResponseProto::requestId
                        )
                    )
                }
            )
        /**
         * The entry point for decoding a whole response; nested sources are decoded by the element
         * type given in field 2.
         */
        override fun decodeWith(u: MessageDecoder): WriteAwayUserMessageV1ResponseProto = this.decodeWithImpl(u)

        /**
         * An empty response with both strings empty, no sources and requestId null, built lazily
         * once.
         */
        val defaultInstance by lazy { WriteAwayUserMessageV1ResponseProto() }
    }
}
