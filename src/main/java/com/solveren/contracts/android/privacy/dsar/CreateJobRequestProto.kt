/*
 * Defines a protobuf message built on pbandk. The outer message holds one optional nested Body,
 * and Body has four optional fields: a user-identifiers message, a Timestamp, a string and an
 * enum. pbandk does the encoding, decoding, merging and JSON naming from the companion
 * descriptors. Each FieldDescriptor links a wire field number, a wire type and a JSON name to a
 * Kotlin property getter. Fields that decoding does not recognize are kept in unknownFields, so
 * they are written back out on re-encode.
 */
package com.solveren.contracts.android.privacy.dsar

@pbandk.Export
data class CreateJobRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to protoMergeImpl, so the rules for combining two messages live in that
     * function, not here.
     */
    override operator fun plus(other: pbandk.Message?): CreateJobRequestProto = protoMergeImpl(other)
    /**
     * The size is computed once, on first access. This works because every property is a val;
     * copy() builds a new instance with its own cache.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Every field defaults to null, so Body() has all fields absent. The constructor order does
     * not follow the field numbers (job_uuid is field 1 but the third parameter), so positional
     * arguments must follow the Kotlin order.
     */
    data class Body(
        val userIdentifiers: com.solveren.contracts.android.privacy.dsar.UserIdentifiersProto? = null,
        val deleteUntil: pbandk.wkt.Timestamp? = null,
        val jobUuid: String? = null,
        val action: com.solveren.contracts.android.privacy.dsar.ActionEnumProto.Action? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?): Body = protoMergeImpl(other)
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Every Body instance returns the same companion descriptor, not a copy of its own.
         */
        override val descriptor: pbandk.MessageDescriptor<Body> get() = Companion.descriptor

        companion object : pbandk.Message.Companion<Body> {
            /**
             * Built lazily with every field null, so it encodes to zero bytes apart from any
             * unknown fields.
             */
            val defaultInstance: Body by lazy { Body() }

            /**
             * Decoding is driven by the descriptor below, which maps each incoming field number to
             * its property.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): CreateJobRequestProto.Body = CreateJobRequestProto.Body.decodeWithImpl(u)

            /**
             * The descriptor refers to itself through this@Companion::descriptor. That property
             * reference lets each field point back to this descriptor while it is still being
             * built.
             */
            override val descriptor: pbandk.MessageDescriptor<Body> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.privacy.dsar.CreateJobRequestProto.Body",
                messageClass = CreateJobRequestProto.Body::class,
                messageCompanion = this,
                fields = buildList<pbandk.FieldDescriptor<Body, *>>(4) {
                    // The first three fields carry extension option 20210608 with an empty value.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "job_uuid",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "jobUuid",
                            value = CreateJobRequestProto.Body::jobUuid,
                            options = pbandk.wkt.FieldOptions(
                                unknownFields = mapOf(
                                    20210608 to pbandk.UnknownField(20210608, listOf(pbandk.UnknownField.Value(2, byteArrayOf())))
                                )
                            )
                        )
                    )
                    // This field sets no hasPresence flag, because a message field's presence is
                    // already shown by the property being null or not.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "user_identifiers",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.privacy.dsar.UserIdentifiersProto.Companion),
                            jsonName = "userIdentifiers",
                            value = CreateJobRequestProto.Body::userIdentifiers,
                            options = pbandk.wkt.FieldOptions(
                                unknownFields = mapOf(
                                    20210608 to pbandk.UnknownField(20210608, listOf(pbandk.UnknownField.Value(2, byteArrayOf())))
                                )
                            )
                        )
                    )
                    // hasPresence = true lets an unset action (null) be told apart from an action
                    // explicitly set to the enum's zero value.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "action",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.privacy.dsar.ActionEnumProto.Action.Companion, hasPresence = true),
                            jsonName = "action",
                            value = CreateJobRequestProto.Body::action,
                            options = pbandk.wkt.FieldOptions(
                                unknownFields = mapOf(
                                    20210608 to pbandk.UnknownField(20210608, listOf(pbandk.UnknownField.Value(2, byteArrayOf())))
                                )
                            )
                        )
                    )
                    // delete_until has no field options, unlike the three fields above; its wire
                    // value is a Timestamp message.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "delete_until",
                            number = 4,
                            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = pbandk.wkt.Timestamp.Companion),
                            jsonName = "deleteUntil",
                            value = CreateJobRequestProto.Body::deleteUntil
                        )
                    )
                }
            )
        }
    }

    /**
     * Like Body, this returns the shared companion descriptor.
     */
    override val descriptor: pbandk.MessageDescriptor<CreateJobRequestProto> get() = Companion.descriptor

    companion object : pbandk.Message.Companion<CreateJobRequestProto> {
        /**
         * All fields default, so body is null and nothing is emitted for field 1.
         */
        val defaultInstance: CreateJobRequestProto by lazy { CreateJobRequestProto() }

        /**
         * Nested Body data in field 1 is decoded through Body.Companion, which the field
         * descriptor below names.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): CreateJobRequestProto = CreateJobRequestProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<CreateJobRequestProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.privacy.dsar.CreateJobRequestProto",
            messageClass = CreateJobRequestProto::class,
            messageCompanion = this,
            fields = buildList<pbandk.FieldDescriptor<CreateJobRequestProto, *>>(1) {
                // The capacity of 1 passed to buildList matches this single field, body at number
                // 1.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "body",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = CreateJobRequestProto.Body.Companion),
                        jsonName = "body",
                        value = CreateJobRequestProto::body
                    )
                )
            }
        )
    }
}
