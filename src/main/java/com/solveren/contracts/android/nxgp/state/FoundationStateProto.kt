/*
 * Defines a protobuf message, built on the pbandk library, that pairs an optional foundation id
 * with a status that is one of three nested payloads: enrolled, unenrolled or completed. The
 * sealed Status class models the oneof: the wrapper chosen when building the message decides which
 * case is set. The three typed getters unwrap it by safe cast, so at most one of them is non-null.
 * Each companion's descriptor maps Kotlin properties to field numbers and JSON names. Every
 * message routes merging through protoMergeImpl and decoding through decodeWithImpl.
 */
package com.solveren.contracts.android.nxgp.state

import pbandk.Export

@Export
data class FoundationStateProto(
    val foundationId: String? = null,
    val status: Status<*>? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Returns the concrete FoundationStateProto rather than a plain Message, so merges such as a +
     * b chain without casting; the work is done by protoMergeImpl.
     */
    override operator fun plus(other: pbandk.Message?): FoundationStateProto = protoMergeImpl(other)
    /**
     * Every instance returns the one descriptor held by the companion object instead of building
     * its own.
     */
    override val descriptor: pbandk.MessageDescriptor<FoundationStateProto> get() = Companion.descriptor
    /**
     * Computed by the default Message implementation on first access and then reused, which relies
     * on the properties, all vals, not changing after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * The name here resolves to the nested payload class, not Status.FoundationStateCompleted, so
     * the cast tests the payload held in value. For example, with status =
     * Status.FoundationStateEnrolled(e) this yields null, foundationStateEnrolled yields e, and
     * all three yield null when status is null.
     */
    val foundationStateCompleted: FoundationStateCompleted? get() = status?.value as? FoundationStateCompleted
    /**
     * Same unwrap as above for the enrolled case; it is also the accessor the descriptor reads for
     * field 2.
     */
    val foundationStateEnrolled: FoundationStateEnrolled? get() = status?.value as? FoundationStateEnrolled
    /**
     * Unwraps the unenrolled case and serves as the descriptor's accessor for field 3; it yields
     * null whenever another case or no case is set.
     */
    val foundationStateUnenrolled: FoundationStateUnenrolled? get() = status?.value as? FoundationStateUnenrolled
    /**
     * Each subclass wraps exactly one payload as the OneOf value. Because the class is sealed, a
     * when over status can be exhaustive, and setting one case rules out the other two.
     */
    sealed class Status<V>(value: V) : pbandk.Message.OneOf<V>(value) {
        /**
         * The wrapper shares its simple name with the payload class, so the payload type is
         * written fully qualified to avoid resolving to the wrapper itself.
         */
        class FoundationStateCompleted(foundationStateCompleted: com.solveren.contracts.android.nxgp.state.FoundationStateProto.FoundationStateCompleted) : Status<com.solveren.contracts.android.nxgp.state.FoundationStateProto.FoundationStateCompleted>(foundationStateCompleted)
        /**
         * Wraps the enrolled payload; its field number is 2, fixed by the outer descriptor rather
         * than by this declaration order.
         */
        class FoundationStateEnrolled(foundationStateEnrolled: com.solveren.contracts.android.nxgp.state.FoundationStateProto.FoundationStateEnrolled) : Status<com.solveren.contracts.android.nxgp.state.FoundationStateProto.FoundationStateEnrolled>(foundationStateEnrolled)
        /**
         * Wraps the unenrolled payload, which the outer descriptor assigns field number 3.
         */
        class FoundationStateUnenrolled(foundationStateUnenrolled: com.solveren.contracts.android.nxgp.state.FoundationStateProto.FoundationStateUnenrolled) : Status<com.solveren.contracts.android.nxgp.state.FoundationStateProto.FoundationStateUnenrolled>(foundationStateUnenrolled)
    }

    /**
     * Unenrolled payload, the only one holding both enrol and unenrol times together with the
     * module ids still remaining, at field numbers 1 to 3.
     */
    data class FoundationStateUnenrolled(
        val timeEnrolled: pbandk.wkt.Timestamp? = null,
        val timeUnenrolled: pbandk.wkt.Timestamp? = null,
        val remainingModuleIds: List<String> = emptyList(),
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * Merges through protoMergeImpl and keeps the concrete return type, matching the outer
         * message's plus.
         */
        override operator fun plus(other: pbandk.Message?): FoundationStateUnenrolled = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<FoundationStateUnenrolled> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }
        /**
         * Companion that lets pbandk build, decode and describe this nested message without an
         * instance.
         */
        companion object : pbandk.Message.Companion<FoundationStateUnenrolled> {
            /**
             * Built lazily with every default: both timestamps null and an empty module list.
             */
            val defaultInstance: FoundationStateUnenrolled by lazy { FoundationStateUnenrolled() }
            /**
             * Decoding is delegated to the decodeWithImpl extension for this type.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): FoundationStateUnenrolled = FoundationStateUnenrolled.decodeWithImpl(u)
            /**
             * The three fields are time_enrolled 1, time_unenrolled 2 and remaining_module_ids 3,
             * a repeated string. The numbers are what goes on the wire, so renaming a property is
             * harmless but changing a number breaks existing data.
             */
            override val descriptor: pbandk.MessageDescriptor<FoundationStateUnenrolled> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.nxgp.state.FoundationStateProto.FoundationStateUnenrolled",
                    messageClass = FoundationStateUnenrolled::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "time_enrolled",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = pbandk.wkt.Timestamp),
                            jsonName = "timeEnrolled",
                            value = FoundationStateUnenrolled::timeEnrolled
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "time_unenrolled",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = pbandk.wkt.Timestamp),
                            jsonName = "timeUnenrolled",
                            value = FoundationStateUnenrolled::timeUnenrolled
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "remaining_module_ids",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Primitive.String()),
                            jsonName = "remainingModuleIds",
                            value = FoundationStateUnenrolled::remainingModuleIds
                        )
                    )
                )
        }
    }

    /**
     * Enrolled payload: the enrol time plus the modules still remaining. Here remaining_module_ids
     * is field 2, not 3 as in the unenrolled payload, because field numbers are scoped to each
     * message.
     */
    data class FoundationStateEnrolled(
        val timeEnrolled: pbandk.wkt.Timestamp? = null,
        val remainingModuleIds: List<String> = emptyList(),
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * Keeps the concrete FoundationStateEnrolled type on merge so callers need no cast.
         */
        override operator fun plus(other: pbandk.Message?): FoundationStateEnrolled = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<FoundationStateEnrolled> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }
        companion object : pbandk.Message.Companion<FoundationStateEnrolled> {
            /**
             * Default has a null enrol time and an empty module list.
             */
            val defaultInstance: FoundationStateEnrolled by lazy { FoundationStateEnrolled() }
            /**
             * Decoding is delegated to the decodeWithImpl extension for this type.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): FoundationStateEnrolled = FoundationStateEnrolled.decodeWithImpl(u)
            /**
             * Declares time_enrolled as field 1 and remaining_module_ids as repeated string field
             * 2.
             */
            override val descriptor: pbandk.MessageDescriptor<FoundationStateEnrolled> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.nxgp.state.FoundationStateProto.FoundationStateEnrolled",
                    messageClass = FoundationStateEnrolled::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "time_enrolled",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = pbandk.wkt.Timestamp),
                            jsonName = "timeEnrolled",
                            value = FoundationStateEnrolled::timeEnrolled
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "remaining_module_ids",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Primitive.String()),
                            jsonName = "remainingModuleIds",
                            value = FoundationStateEnrolled::remainingModuleIds
                        )
                    )
                )
        }
    }

    /**
     * Completed payload records only the enrol and completion times; unlike the other two payloads
     * it has no module list.
     */
    data class FoundationStateCompleted(
        val timeEnrolled: pbandk.wkt.Timestamp? = null,
        val timeCompleted: pbandk.wkt.Timestamp? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * Merge result stays typed as FoundationStateCompleted.
         */
        override operator fun plus(other: pbandk.Message?): FoundationStateCompleted = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<FoundationStateCompleted> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }
        companion object : pbandk.Message.Companion<FoundationStateCompleted> {
            /**
             * Default has both timestamps null.
             */
            val defaultInstance: FoundationStateCompleted by lazy { FoundationStateCompleted() }
            /**
             * Decoding is delegated to the decodeWithImpl extension for this type.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): FoundationStateCompleted = FoundationStateCompleted.decodeWithImpl(u)
            /**
             * Declares time_enrolled as field 1 and time_completed as field 2, both Timestamp
             * messages.
             */
            override val descriptor: pbandk.MessageDescriptor<FoundationStateCompleted> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.nxgp.state.FoundationStateProto.FoundationStateCompleted",
                    messageClass = FoundationStateCompleted::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "time_enrolled",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = pbandk.wkt.Timestamp),
                            jsonName = "timeEnrolled",
                            value = FoundationStateCompleted::timeEnrolled
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "time_completed",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = pbandk.wkt.Timestamp),
                            jsonName = "timeCompleted",
                            value = FoundationStateCompleted::timeCompleted
                        )
                    )
                )
        }
    }

    /**
     * Companion for the outer message, holding its default instance, decoder entry point and
     * descriptor.
     */
    companion object : pbandk.Message.Companion<FoundationStateProto> {
        /**
         * Lazily built empty message, with foundationId null, status null and no unknown fields.
         */
        val defaultInstance: FoundationStateProto by lazy { FoundationStateProto() }
        /**
         * Decoding is delegated to the decodeWithImpl extension for this type.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): FoundationStateProto = FoundationStateProto.decodeWithImpl(u)
        /**
         * foundation_id is field 1 and has presence, so null means unset and stays distinct from
         * an empty string. Fields 2 to 4 are flagged as oneof members and read through the
         * nullable getters above, so at most one of them has a value. The self-references use
         * this@Companion::descriptor, a property reference, because the descriptor is still being
         * constructed while the field list is built.
         */
        override val descriptor: pbandk.MessageDescriptor<FoundationStateProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.nxgp.state.FoundationStateProto",
                messageClass = FoundationStateProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "foundation_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "foundationId",
                        value = FoundationStateProto::foundationId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "foundation_state_enrolled",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = com.solveren.contracts.android.nxgp.state.FoundationStateProto
                                .FoundationStateEnrolled
                        ),
                        oneofMember = true,
                        jsonName = "foundationStateEnrolled",
                        value = FoundationStateProto::foundationStateEnrolled
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "foundation_state_unenrolled",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = com.solveren.contracts.android.nxgp.state.FoundationStateProto
                                .FoundationStateUnenrolled
                        ),
                        oneofMember = true,
                        jsonName = "foundationStateUnenrolled",
                        value = FoundationStateProto::foundationStateUnenrolled
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "foundation_state_completed",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = com.solveren.contracts.android.nxgp.state.FoundationStateProto
                                .FoundationStateCompleted
                        ),
                        oneofMember = true,
                        jsonName = "foundationStateCompleted",
                        value = FoundationStateProto::foundationStateCompleted
                    )
                )
            )
    }
}
