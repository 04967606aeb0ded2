/*
 * Defines immutable protocol-buffer message types, built on the pbandk library, for an outgoing
 * email request: a wrapper holding an optional body, the body itself, and an address type that the
 * body reuses for recipients, sender and reply-to. Each data class is paired with a companion
 * whose descriptor lists every field's proto name, wire number, type and JSON name. The library's
 * encoder, decoder and merge logic read that descriptor to move values between the wire or JSON
 * form and the Kotlin properties. Decoding starts at a companion's decodeWith, merging goes
 * through plus, and each instance caches its encoded size.
 */
package com.solveren.contracts.android.backend.email

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * The body is nullable, so a missing body decodes to null rather than to an empty Body.
 * unknownFields keeps fields whose numbers are not in the descriptor, so they are carried through
 * a decode and re-encode instead of being dropped.
 */
@Export
data class SendgridEmailRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Returns a new instance and leaves this one unchanged. Under protobuf merge rules, a body set
     * in other is merged field by field into this body rather than replacing it.
     */
    override operator fun plus(other: Message?): SendgridEmailRequestProto = protoMergeImpl(other)
    /**
     * The size comes from the Message default and is computed once, on first read. A copy() is a
     * new instance with its own lazy value, so it never reuses a size from the original.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : Message.Companion<SendgridEmailRequestProto> {
        /**
         * The library's decode entry points call this. Incoming fields are matched to properties
         * by the wire numbers in the descriptor.
         */
        override fun decodeWith(u: MessageDecoder): SendgridEmailRequestProto = SendgridEmailRequestProto.decodeWithImpl(u)
        /**
         * Created on first access and then shared; every field holds its default value.
         */
        val defaultInstance: SendgridEmailRequestProto by lazy { SendgridEmailRequestProto() }
        /**
         * Each FieldDescriptor gets this::descriptor as a property reference rather than a value,
         * because the descriptor is still being built while this list is created.
         */
        override val descriptor: MessageDescriptor<SendgridEmailRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.email.SendgridEmailRequestProto",
                messageClass = SendgridEmailRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 1,
                        type = FieldDescriptor.Type.Message(SendgridEmailRequestProto.Body),
                        value = SendgridEmailRequestProto::body,
                        jsonName = "body"
                    )
                )
            )
    }
    /**
     * Repeated fields default to empty lists and the map to an empty map, so "absent" and "empty"
     * look the same after decoding. The nullable scalars and messages carry presence, so null
     * means not set and differs from "", 0 or false. For example, subject = "" is written and
     * decodes back as "", while subject = null writes nothing.
     */
    data class Body(
        val to: List<SendgridEmailRequestProto.EmailAddress> = emptyList(),
        val cc: List<SendgridEmailRequestProto.EmailAddress> = emptyList(),
        val bcc: List<SendgridEmailRequestProto.EmailAddress> = emptyList(),
        val from: SendgridEmailRequestProto.EmailAddress? = null,
        val replyTo: SendgridEmailRequestProto.EmailAddress? = null,
        val substitutions: Map<String, String> = emptyMap(),
        val categories: List<String> = emptyList(),
        val subject: String? = null,
        val html: String? = null,
        val sendGridCampaignId: Int? = null,
        val ignoreUnsubscribes: Boolean? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Following protobuf merge rules, to, cc, bcc and categories from other are appended to
         * this body's lists. Substitution entries from other replace entries with the same key.
         * Set scalars in other override this body's values, and from and replyTo are merged
         * recursively.
         */
        override operator fun plus(other: Message?): SendgridEmailRequestProto.Body = protoMergeImpl(other)
        /**
         * Cached the same way as the wrapper's size; a copy() with edited lists gets a fresh
         * computation.
         */
        override val protoSize: Int by lazy { super.protoSize }
        companion object : Message.Companion<SendgridEmailRequestProto.Body> {
            /**
             * Nested Body messages are decoded through this when the wrapper's field number 1 is
             * read.
             */
            override fun decodeWith(u: MessageDecoder): SendgridEmailRequestProto.Body = SendgridEmailRequestProto.Body.decodeWithImpl(u)
            /**
             * Has empty lists, an empty map and null for every optional field.
             */
            val defaultInstance: SendgridEmailRequestProto.Body by lazy { SendgridEmailRequestProto.Body() }
            /**
             * The declaration order differs from the wire numbers: subject is 6 while
             * substitutions is 9 and categories is 10. Only the numbers identify fields on the
             * wire, so reordering constructor parameters is harmless, while renumbering breaks
             * compatibility with peers. JSON uses jsonName, so the proto name reply_to appears as
             * replyTo.
             */
            override val descriptor: MessageDescriptor<SendgridEmailRequestProto.Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.backend.email.SendgridEmailRequestProto.Body",
                    messageClass = SendgridEmailRequestProto.Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "to",
                            number = 1,
                            type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(SendgridEmailRequestProto.EmailAddress)),
                            value = SendgridEmailRequestProto.Body::to,
                            jsonName = "to"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "cc",
                            number = 2,
                            type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(SendgridEmailRequestProto.EmailAddress)),
                            value = SendgridEmailRequestProto.Body::cc,
                            jsonName = "cc"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "bcc",
                            number = 3,
                            type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(SendgridEmailRequestProto.EmailAddress)),
                            value = SendgridEmailRequestProto.Body::bcc,
                            jsonName = "bcc"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "from",
                            number = 4,
                            type = FieldDescriptor.Type.Message(SendgridEmailRequestProto.EmailAddress),
                            value = SendgridEmailRequestProto.Body::from,
                            jsonName = "from"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "reply_to",
                            number = 5,
                            type = FieldDescriptor.Type.Message(SendgridEmailRequestProto.EmailAddress),
                            value = SendgridEmailRequestProto.Body::replyTo,
                            jsonName = "replyTo"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "subject",
                            number = 6,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            value = SendgridEmailRequestProto.Body::subject,
                            jsonName = "subject"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "html",
                            number = 7,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            value = SendgridEmailRequestProto.Body::html,
                            jsonName = "html"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "send_grid_campaign_id",
                            number = 8,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            value = SendgridEmailRequestProto.Body::sendGridCampaignId,
                            jsonName = "sendGridCampaignId"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "substitutions",
                            number = 9,
                            type = FieldDescriptor.Type.Map(FieldDescriptor.Type.Primitive.String(), FieldDescriptor.Type.Primitive.String()),
                            value = SendgridEmailRequestProto.Body::substitutions,
                            jsonName = "substitutions"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "categories",
                            number = 10,
                            type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String()),
                            value = SendgridEmailRequestProto.Body::categories,
                            jsonName = "categories"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "ignore_unsubscribes",
                            number = 11,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            value = SendgridEmailRequestProto.Body::ignoreUnsubscribes,
                            jsonName = "ignoreUnsubscribes"
                        )
                    )
                )
        }
        /**
         * The substitutions map travels on the wire as repeated entry messages, with the key at
         * number 1 and the value at number 2. Implementing Map.Entry lets the decoded entries form
         * the Map<String, String>.
         */
        data class SubstitutionsEntry(
            override val key: String = "",
            override val value: String = "",
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message, Map.Entry<String, String> {
            /**
             * Merging two entries follows the usual scalar rule, so a non-empty key or value in
             * other wins.
             */
            override operator fun plus(other: Message?): SendgridEmailRequestProto.Body.SubstitutionsEntry = protoMergeImpl(other)
            /**
             * Cached per entry like the other message sizes.
             */
            override val protoSize: Int by lazy { super.protoSize }
            /**
             * Neither field has presence, so an entry missing its value on the wire decodes with
             * value "".
             */
            companion object : Message.Companion<SendgridEmailRequestProto.Body.SubstitutionsEntry> {
                /**
                 * Used for each entry while the library decodes Body field 9.
                 */
                override fun decodeWith(u: MessageDecoder): SendgridEmailRequestProto.Body.SubstitutionsEntry = SendgridEmailRequestProto.Body.SubstitutionsEntry.decodeWithImpl(u)
                /**
                 * Both key and value are "".
                 */
                val defaultInstance: SendgridEmailRequestProto.Body.SubstitutionsEntry by lazy { SendgridEmailRequestProto.Body.SubstitutionsEntry() }
                /**
                 * The field numbers here must stay 1 and 2 to match the standard protobuf
                 * map-entry layout.
                 */
                override val descriptor: MessageDescriptor<SendgridEmailRequestProto.Body.SubstitutionsEntry> =
                    MessageDescriptor(
                        fullName = "noom_contracts.backend.email.SendgridEmailRequestProto.Body.SubstitutionsEntry",
                        messageClass = SendgridEmailRequestProto.Body.SubstitutionsEntry::class,
                        messageCompanion = this,
                        fields = listOf(
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "key",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                value = SendgridEmailRequestProto.Body.SubstitutionsEntry::key,
                                jsonName = "key"
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "value",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.String(),
                                value = SendgridEmailRequestProto.Body.SubstitutionsEntry::value,
                                jsonName = "value"
                            )
                        )
                    )
            }
        }
    }
    /**
     * Shared by the to, cc, bcc, from and replyTo fields of Body. email has no presence and
     * defaults to "", so an address without an email decodes with email "". name is nullable, so a
     * missing name stays null.
     */
    data class EmailAddress(
        val email: String = "",
        val name: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merging keeps this address's email unless other has a non-empty one, and takes other's
         * name when it is set.
         */
        override operator fun plus(other: Message?): SendgridEmailRequestProto.EmailAddress = protoMergeImpl(other)
        /**
         * Cached once per address instance.
         */
        override val protoSize: Int by lazy { super.protoSize }
        companion object : Message.Companion<SendgridEmailRequestProto.EmailAddress> {
            /**
             * Invoked for each element of the address lists and for the single from and replyTo
             * fields.
             */
            override fun decodeWith(u: MessageDecoder): SendgridEmailRequestProto.EmailAddress = SendgridEmailRequestProto.EmailAddress.decodeWithImpl(u)
            /**
             * Has email "" and name null.
             */
            val defaultInstance: SendgridEmailRequestProto.EmailAddress by lazy { SendgridEmailRequestProto.EmailAddress() }
            /**
             * The email field carries an extra option in its FieldOptions, stored only as raw
             * unknown-field data. It is descriptor metadata and is not part of the address values.
             */
            override val descriptor: MessageDescriptor<SendgridEmailRequestProto.EmailAddress> =
                MessageDescriptor(
                    fullName = "noom_contracts.backend.email.SendgridEmailRequestProto.EmailAddress",
                    messageClass = SendgridEmailRequestProto.EmailAddress::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "email",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = SendgridEmailRequestProto.EmailAddress::email,
                            jsonName = "email",
                            options = FieldOptions(
                                unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
                            )
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "name",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            value = SendgridEmailRequestProto.EmailAddress::name,
                            jsonName = "name"
                        )
                    )
                )
        }
    }
}
