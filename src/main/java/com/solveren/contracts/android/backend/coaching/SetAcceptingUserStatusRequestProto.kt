/*
 * Defines a protobuf request message on the pbandk runtime: an optional Body that carries an
 * access code string and a flag for accepting new users. The descriptors in each companion object
 * drive encoding, decoding and merging. Each FieldDescriptor ties a wire field number and name to
 * a Kotlin property getter, and the outer body field points at Body's companion so nested data can
 * be read. Both types are immutable data classes, so equality, hashing and cached sizes depend
 * only on their constructor values.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * body is null when the field is absent, and unknownFields keeps wire fields whose numbers the
 * descriptor does not list.
 */
@Export
data class SetAcceptingUserStatusRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl, and the signature also accepts a null argument.
     */
    override operator fun plus(other: Message?): SetAcceptingUserStatusRequestProto = protoMergeImpl(other)
    /**
     * With body null and no unknown fields the hash is 0*31 + 0 = 0.
     */
    override fun hashCode(): Int = (body?.hashCode() ?: 0) * 31 + unknownFields.hashCode()
    override fun equals(other: Any?): Boolean = this === other || (other is SetAcceptingUserStatusRequestProto &&
        body == other.body &&
        unknownFields == other.unknownFields)
    override fun toString(): String = "SetAcceptingUserStatusRequestProto(body=$body, unknownFields=$unknownFields)"
    override val descriptor: MessageDescriptor<SetAcceptingUserStatusRequestProto>
        get() = Companion.descriptor
    /**
     * Computed once per instance on first access, and the cached value stays correct because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    data class Body(
        val cduAccessCode: String = "",
        val acceptingNewUsers: Boolean = false, override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): SetAcceptingUserStatusRequestProto.Body = protoMergeImpl(other)
        /**
         * For Body() the empty code hashes to 0, false to 1237 and the empty map to 0, giving
         * (0*31 + 1237)*31 + 0 = 38347.
         */
        override fun hashCode(): Int = (cduAccessCode.hashCode() * 31 + acceptingNewUsers.hashCode()) * 31 + unknownFields.hashCode()
        override fun equals(other: Any?): Boolean = this === other || (other is SetAcceptingUserStatusRequestProto.Body &&
            cduAccessCode == other.cduAccessCode &&
            acceptingNewUsers == other.acceptingNewUsers &&
            unknownFields == other.unknownFields)
        override fun toString(): String = "Body(cduAccessCode=$cduAccessCode, acceptingNewUsers=$acceptingNewUsers, unknownFields=$unknownFields)"
        override val descriptor: MessageDescriptor<SetAcceptingUserStatusRequestProto.Body>
            get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<SetAcceptingUserStatusRequestProto.Body> {
            /**
             * Any Body built from all defaults equals this instance, since equality compares only
             * the three values.
             */
            val defaultInstance: SetAcceptingUserStatusRequestProto.Body by lazy { SetAcceptingUserStatusRequestProto.Body() }
            /**
             * The runtime calls decodeWith as the entry point, and it forwards the same decoder to
             * decodeWithImpl.
             */
            override fun decodeWith(u: MessageDecoder): SetAcceptingUserStatusRequestProto.Body = SetAcceptingUserStatusRequestProto.Body.decodeWithImpl(u)
            override val descriptor: MessageDescriptor<SetAcceptingUserStatusRequestProto.Body> = MessageDescriptor(
                fullName = "noom_contracts.backend.coaching.SetAcceptingUserStatusRequestProto.Body",
                messageClass = SetAcceptingUserStatusRequestProto.Body::class,
                messageCompanion = this,
                fields = buildList(2) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "cdu_access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "cduAccessCode",
                            // custom field option 1052 is kept as an unknown field
                            options = FieldOptions(
                                unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
                            ),
                            value = SetAcceptingUserStatusRequestProto.Body::cduAccessCode
                        )
                    )
                    // Field number 2 must stay unique within Body and match the schema, because
                    // the wire format identifies fields only by number.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "accepting_new_users",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Bool(),
                            jsonName = "acceptingNewUsers",
                            options = FieldOptions(
                                unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
                            ),
                            value = SetAcceptingUserStatusRequestProto.Body::acceptingNewUsers
                        )
                    )
                }
            )
        }
    }

    companion object : Message.Companion<SetAcceptingUserStatusRequestProto> {
        /**
         * Built lazily on first use; an instance with body null and no unknown fields equals it.
         */
        val defaultInstance: SetAcceptingUserStatusRequestProto by lazy { SetAcceptingUserStatusRequestProto() }
        override fun decodeWith(u: MessageDecoder): SetAcceptingUserStatusRequestProto = SetAcceptingUserStatusRequestProto.decodeWithImpl(u)
        override val descriptor: MessageDescriptor<SetAcceptingUserStatusRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.coaching.SetAcceptingUserStatusRequestProto",
            messageClass = SetAcceptingUserStatusRequestProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "body",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = SetAcceptingUserStatusRequestProto.Body.Companion),
                        jsonName = "body",
                        value = SetAcceptingUserStatusRequestProto::body
                    )
                )
            }
        )
    }
}
