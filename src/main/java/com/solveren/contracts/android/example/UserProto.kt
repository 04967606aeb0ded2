/*
 * Defines an immutable protobuf message for a user, holding an access code, a first and last name,
 * and a repeated list of key/value entries, on the pbandk runtime. Each message class has a
 * companion descriptor that maps field numbers, wire types and JSON names to property getters, and
 * decoding and merge helpers sit at the bottom of the file. Decoding runs through the companion's
 * decodeWith, which delegates to decodeWithImpl, and combining two messages with + delegates to
 * protoMergeImpl. Field numbers in the descriptors and in the decode branches must stay in step,
 * because the decoder dispatches only on the number.
 */
package com.solveren.contracts.android.example

import pbandk.Export

/**
 * Every property has a default, so UserProto() is a valid empty message, and a null string means
 * the field was not present in the decoded input.
 */
@Export
data class UserProto(
    val entries: List<com.solveren.contracts.android.example.UserProto.Entry> = emptyList(),
    val accessCode: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merges other onto this; a null argument or a message of another type gives back this
     * unchanged, as implemented in protoMergeImpl.
     */
    override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.example.UserProto =
        protoMergeImpl(
            other
        )

    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.example.UserProto>
        get() = com.solveren.contracts.android.example.UserProto.descriptor
    /**
     * The size is computed by the Message default on first access and then cached for the life of
     * the instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Nested key/value pair carried in the repeated entries field; both parts are nullable, so a
     * missing key or value decodes as null rather than as a default.
     */
    data class Entry(
        val key: String? = null,
        val value: Int? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.example.UserProto.Entry =
            protoMergeImpl(
                other
            )

        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.example.UserProto.Entry>
            get() = com.solveren.contracts.android.example.UserProto.Entry.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<com.solveren.contracts.android.example.UserProto.Entry> {
            /**
             * Built lazily on first use and then shared, so every caller gets the same empty
             * Entry.
             */
            val defaultInstance: com.solveren.contracts.android.example.UserProto.Entry by lazy {
                com.solveren.contracts.android.example.UserProto.Entry()
            }
            /**
             * Maps wire field 1 to key as a string and field 2 to value as a 32-bit int;
             * hasPresence keeps unset apart from zero or empty.
             */
            override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.example.UserProto.Entry> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.example.UserProto.Entry",
                    messageClass = com.solveren.contracts.android.example.UserProto.Entry::class,
                    messageCompanion = this,
                    fields = buildList<pbandk.FieldDescriptor<com.solveren.contracts.android.example.UserProto.Entry, *>>(2) {
                        add(
                            pbandk.FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "key",
                                number = 1,
                                type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                jsonName = "key",
                                value = com.solveren.contracts.android.example.UserProto.Entry::key
                            )
                        )
                        add(
                            pbandk.FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "value",
                                number = 2,
                                type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                                jsonName = "value",
                                value = com.solveren.contracts.android.example.UserProto.Entry::value
                            )
                        )
                    }
                )

            override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.example.UserProto.Entry =
                com.solveren.contracts.android.example.UserProto.Entry.decodeWithImpl(u)

        }
    }

    companion object : pbandk.Message.Companion<com.solveren.contracts.android.example.UserProto> {
        val defaultInstance: com.solveren.contracts.android.example.UserProto by lazy { com.solveren.contracts.android.example.UserProto() }
        /**
         * Field numbers 1 to 3 are the scalar strings and 4 is the repeated Entry list; the order
         * of this list differs from the constructor's property order, and each entry is matched by
         * its number, type and getter.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.example.UserProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.example.UserProto",
                messageClass = com.solveren.contracts.android.example.UserProto::class,
                messageCompanion = this,
                fields = buildList<pbandk.FieldDescriptor<com.solveren.contracts.android.example.UserProto, *>>(4) {
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "access_code",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "accessCode",
                            value = com.solveren.contracts.android.example.UserProto::accessCode
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "first_name",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "firstName",
                            value = com.solveren.contracts.android.example.UserProto::firstName
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "last_name",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "lastName",
                            value = com.solveren.contracts.android.example.UserProto::lastName
                        )
                    )
                    // Repeated message field whose elements are encoded and decoded with Entry's
                    // companion, so changes to Entry's descriptor flow through here.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "entries",
                            number = 4,
                            type = pbandk.FieldDescriptor.Type.Repeated<com.solveren.contracts.android.example.UserProto.Entry>(
                                valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.example.UserProto.Entry)
                            ),
                            jsonName = "entries",
                            value = com.solveren.contracts.android.example.UserProto::entries
                        )
                    )
                }
            )

        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.example.UserProto =
            com.solveren.contracts.android.example.UserProto.decodeWithImpl(u)

    }
}

/**
 * Reads fields one at a time into locals, then builds the message once; fields never seen stay
 * null, and field numbers not handled below are collected by readMessage into the returned
 * unknown-field map.
 */
internal fun UserProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): UserProto {
    var entries: pbandk.ListWithSize.Builder<com.solveren.contracts.android.example.UserProto.Entry>? = null
    var accessCode: String? = null
    var firstName: String? = null
    var lastName: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Repeated entries can arrive in several chunks, so the builder is created on the
            // first chunk and each later sequence is appended, keeping the order in which they
            // were read.
            4 -> entries = (entries ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<com.solveren.contracts.android.example.UserProto.Entry> }
            // If a scalar field appears more than once, the last occurrence wins, because each
            // arrival overwrites the local.
            1 -> accessCode = _fieldValue as String
            2 -> firstName = _fieldValue as String
            3 -> lastName = _fieldValue as String
        }
    }

    // fixed turns the accumulated entries builder into the list passed to the constructor.
    return UserProto(entries = pbandk.ListWithSize.Builder.fixed(entries), accessCode = accessCode, firstName = firstName, lastName = lastName, unknownFields = unknownFields)
}

/**
 * Lists are concatenated with this message's entries first, scalars take the other message's value
 * unless it is null, and unknown fields are joined with Map.plus, so the other's value wins on a
 * shared field number. For example, merging accessCode "a" with entries [e1] and accessCode null
 * with entries [e2] gives accessCode "a" and entries [e1, e2].
 */
internal fun UserProto.protoMergeImpl(plus: pbandk.Message?): UserProto = (plus as? UserProto)?.let {
    it.copy(
        entries = entries + it.entries,
        accessCode = it.accessCode ?: accessCode,
        firstName = it.firstName ?: firstName,
        lastName = it.lastName ?: lastName,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Follows the same pattern as the outer decoder for the two Entry fields; unrecognised numbers end
 * up in unknownFields.
 */
internal fun UserProto.Entry.Companion.decodeWithImpl(u: pbandk.MessageDecoder): UserProto.Entry {
    var key: String? = null
    var value: Int? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> key = _fieldValue as String
            // The Int cast matches the Int32 type declared for field 2 in the descriptor.
            2 -> value = _fieldValue as Int
        }
    }

    return UserProto.Entry(key = key, value = value, unknownFields = unknownFields)
}

/**
 * Each field takes the other Entry's value when it is non-null and keeps this one's otherwise; a
 * null or foreign message returns this.
 */
internal fun UserProto.Entry.protoMergeImpl(plus: pbandk.Message?): UserProto.Entry = (plus as? UserProto.Entry)?.let {
    it.copy(
        key = it.key ?: key,
        value = it.value ?: value,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
