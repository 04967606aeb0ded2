/*
 * Defines an immutable Protocol Buffers message, built on pbandk, that records one module's state,
 * with three nested case messages and a nested activity entry. A record holds string identifiers
 * and a oneof, kept in status, that is at most one of enrolled, paused or completed. Typed getters
 * unwrap whichever case is set and return null for the others. Each message class pairs its data
 * fields with a companion whose descriptor lists field names, wire numbers, types and JSON names.
 * The library reads those descriptors to map between Kotlin properties and the wire and JSON
 * forms.
 */
package com.solveren.contracts.android.nxgp.state

import pbandk.Export

/**
 * Top-level record. Every field defaults to null or an empty map, so ModuleStateProto() equals the
 * default instance. status is a star-projected Status, so any of the three cases fits. There is
 * one slot for all three, so setting a new case replaces the previous one.
 */
@Export
data class ModuleStateProto(
    val moduleId: String? = null,
    val moduleVariantId: String? = null,
    val status: Status<*>? = null,
    val moduleEnrollmentId: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * A safe cast unwraps the completed case and yields null unless status is a
     * Status.ModuleStateCompleted. For example, status = Status.ModuleStateCompleted(c) gives c
     * here, while moduleStateEnrolled and moduleStatePaused both read null. With status = null,
     * all three getters read null.
     */
    val moduleStateCompleted: com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStateCompleted?
        get() = (this.status as? Status.ModuleStateCompleted)?.value
    val moduleStateEnrolled: com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStateEnrolled?
        get() = (this.status as? Status.ModuleStateEnrolled)?.value
    val moduleStatePaused: com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStatePaused?
        get() = (this.status as? Status.ModuleStatePaused)?.value
    /**
     * Oneof holder that passes the payload to OneOf as its value, and the type parameter ties each
     * case to its nested message class. Each subclass has the same name as a nested message class,
     * and inside Status the bare name resolves to the wrapper. That is why the constructor
     * parameters spell out the full path to reach the message type.
     */
    sealed class Status<V>(value: V) : pbandk.Message.OneOf<V>(value) {
        class ModuleStateEnrolled(moduleStateEnrolled: com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStateEnrolled) : Status<com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStateEnrolled>(moduleStateEnrolled)
        class ModuleStatePaused(moduleStatePaused: com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStatePaused) : Status<com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStatePaused>(moduleStatePaused)
        class ModuleStateCompleted(moduleStateCompleted: com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStateCompleted) : Status<com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStateCompleted>(moduleStateCompleted)
    }

    /**
     * Merging delegates to protoMergeImpl. All fields are vals, so this instance is never changed
     * in place, and other may be null.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Each read returns the companion's descriptor, so every instance shares one descriptor
     * object.
     */
    override val descriptor get() = Companion.descriptor
    /**
     * The size comes from the Message default on first read and is then cached per instance, so
     * later reads skip recounting.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Enrolled case payload: when enrollment began, the activities finished so far and a
     * foundation id. Wire numbers 1 to 3 follow the constructor order.
     */
    @Export
    data class ModuleStateEnrolled(
        val timeEnrolled: pbandk.wkt.Timestamp? = null,
        val completedActivities: List<com.solveren.contracts.android.nxgp.state.ModuleStateProto.CompletedActivity> = emptyList(),
        val foundationId: String? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<ModuleStateEnrolled> {
            /**
             * The library's decode functions on this companion call decodeWith, which hands the
             * decoder to decodeWithImpl.
             */
            override fun decodeWith(u: pbandk.MessageDecoder) = ModuleStateEnrolled.decodeWithImpl(u)

            /**
             * Built once on first access and then shared. It equals a fresh ModuleStateEnrolled()
             * because data-class equality compares fields.
             */
            val defaultInstance by lazy { ModuleStateEnrolled() }

            /**
             * fullName identifies the type by its proto name, which is separate from the Kotlin
             * package. The list capacity of 3 matches the three fields added.
             */
            override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStateEnrolled> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.nxgp.state.ModuleStateProto.ModuleStateEnrolled",
                messageClass = com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStateEnrolled::class,
                messageCompanion = this,
                fields = buildList(3) {
                    // messageDescriptor takes a property reference rather than the value because
                    // descriptor is still being initialized while this list is built. Reading it
                    // directly here would give null. Field 1 nests the well-known Timestamp
                    // message, which is decoded through its companion.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "time_enrolled",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Message(pbandk.wkt.Timestamp.Companion),
                            jsonName = "timeEnrolled",
                            value = com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStateEnrolled::timeEnrolled
                        )
                    )
                    // Repeated message field: each list element is written as its own field-2
                    // entry. An empty list writes nothing and decodes back to an empty list.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "completed_activities",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Repeated<com.solveren.contracts.android.nxgp.state.ModuleStateProto.CompletedActivity>(pbandk.FieldDescriptor.Type.Message(com.solveren.contracts.android.nxgp.state.ModuleStateProto.CompletedActivity.Companion)),
                            jsonName = "completedActivities",
                            value = com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStateEnrolled::completedActivities
                        )
                    )
                    // hasPresence = true lets null mean absent. A null foundationId is left out on
                    // encode, and a decoded message without field 3 yields null.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "foundation_id",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "foundationId",
                            value = com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStateEnrolled::foundationId
                        )
                    )
                }
            )
        }
    }

    /**
     * Paused case payload. The constructor order puts completedActivities before pausedReason, but
     * the wire numbers put pausedReason at 3 and completedActivities at 4. Only the descriptor
     * numbers affect encoding, so reordering parameters leaves the wire form unchanged.
     * Renumbering, however, breaks compatibility with data already encoded under the old numbers.
     */
    @Export
    data class ModuleStatePaused(
        val timeEnrolled: pbandk.wkt.Timestamp? = null,
        val timePaused: pbandk.wkt.Timestamp? = null,
        val completedActivities: List<com.solveren.contracts.android.nxgp.state.ModuleStateProto.CompletedActivity> = emptyList(),
        val pausedReason: String? = null,
        val foundationId: String? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<ModuleStatePaused> {
            override fun decodeWith(u: pbandk.MessageDecoder) = ModuleStatePaused.decodeWithImpl(u)

            val defaultInstance by lazy { ModuleStatePaused() }

            override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStatePaused> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.nxgp.state.ModuleStateProto.ModuleStatePaused",
                messageClass = com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStatePaused::class,
                messageCompanion = this,
                fields = buildList(5) {
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "time_enrolled",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Message(pbandk.wkt.Timestamp.Companion),
                            jsonName = "timeEnrolled",
                            value = com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStatePaused::timeEnrolled
                        )
                    )
                    // Here time_paused uses number 2, while the completed case uses 2 for
                    // time_completed. Numbers are scoped to each message, so the same number in
                    // sibling messages does not clash.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "time_paused",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Message(pbandk.wkt.Timestamp.Companion),
                            jsonName = "timePaused",
                            value = com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStatePaused::timePaused
                        )
                    )
                    // pausedReason is a presence-tracked string like the ids, so null is left out
                    // on encode rather than written.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "paused_reason",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "pausedReason",
                            value = com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStatePaused::pausedReason
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "completed_activities",
                            number = 4,
                            type = pbandk.FieldDescriptor.Type.Repeated<com.solveren.contracts.android.nxgp.state.ModuleStateProto.CompletedActivity>(pbandk.FieldDescriptor.Type.Message(com.solveren.contracts.android.nxgp.state.ModuleStateProto.CompletedActivity.Companion)),
                            jsonName = "completedActivities",
                            value = com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStatePaused::completedActivities
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "foundation_id",
                            number = 5,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "foundationId",
                            value = com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStatePaused::foundationId
                        )
                    )
                }
            )
        }
    }

    /**
     * Completed case payload. It has no completedActivities field, so a record in this case
     * carries no activity list, unlike the enrolled and paused cases.
     */
    @Export
    data class ModuleStateCompleted(
        val timeEnrolled: pbandk.wkt.Timestamp? = null,
        val timeCompleted: pbandk.wkt.Timestamp? = null,
        val foundationId: String? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<ModuleStateCompleted> {
            override fun decodeWith(u: pbandk.MessageDecoder) = ModuleStateCompleted.decodeWithImpl(u)

            val defaultInstance by lazy { ModuleStateCompleted() }

            override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStateCompleted> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.nxgp.state.ModuleStateProto.ModuleStateCompleted",
                messageClass = com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStateCompleted::class,
                messageCompanion = this,
                fields = buildList(3) {
                    // time_enrolled keeps number 1 in all three case messages, so code reading it
                    // can treat the cases alike. Each case still decodes through its own
                    // descriptor.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "time_enrolled",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Message(pbandk.wkt.Timestamp.Companion),
                            jsonName = "timeEnrolled",
                            value = com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStateCompleted::timeEnrolled
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "time_completed",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Message(pbandk.wkt.Timestamp.Companion),
                            jsonName = "timeCompleted",
                            value = com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStateCompleted::timeCompleted
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "foundation_id",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "foundationId",
                            value = com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStateCompleted::foundationId
                        )
                    )
                }
            )
        }
    }

    /**
     * Wraps a single activity id so the enrolled and paused lists can hold messages. A default
     * CompletedActivity has a null id, which encodes to no fields at all.
     */
    @Export
    data class CompletedActivity(
        val activityId: String? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<CompletedActivity> {
            override fun decodeWith(u: pbandk.MessageDecoder) = CompletedActivity.decodeWithImpl(u)

            val defaultInstance by lazy { CompletedActivity() }

            override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.nxgp.state.ModuleStateProto.CompletedActivity> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.nxgp.state.ModuleStateProto.CompletedActivity",
                messageClass = com.solveren.contracts.android.nxgp.state.ModuleStateProto.CompletedActivity::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // Only activity_id is defined. Any other field number found while decoding
                    // ends up in unknownFields, keyed by number, rather than being lost.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "activity_id",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "activityId",
                            value = com.solveren.contracts.android.nxgp.state.ModuleStateProto.CompletedActivity::activityId
                        )
                    )
                }
            )
        }
    }

    /**
     * Companion for the top-level record. It supplies decoding, the shared default instance and
     * the descriptor that the instance-level descriptor getter returns.
     */
    companion object : pbandk.Message.Companion<ModuleStateProto> {
        override fun decodeWith(u: pbandk.MessageDecoder) = ModuleStateProto.decodeWithImpl(u)

        /**
         * All fields are null here, including status, so all three case getters on this instance
         * return null.
         */
        val defaultInstance by lazy { ModuleStateProto() }

        /**
         * Six fields numbered 1 to 6. The three oneof cases take 3 to 5, so module_enrollment_id
         * is number 6 even though it is declared fourth in the constructor.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.nxgp.state.ModuleStateProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.nxgp.state.ModuleStateProto",
            messageClass = com.solveren.contracts.android.nxgp.state.ModuleStateProto::class,
            messageCompanion = this,
            fields = buildList(6) {
                // module_id and module_variant_id are presence-tracked strings, so null means the
                // field was not set or not received.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "module_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "moduleId",
                        value = com.solveren.contracts.android.nxgp.state.ModuleStateProto::moduleId
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "module_variant_id",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "moduleVariantId",
                        value = com.solveren.contracts.android.nxgp.state.ModuleStateProto::moduleVariantId
                    )
                )
                // oneofMember = true groups fields 3 to 5 so that at most one is present. value
                // reads through the moduleStateEnrolled getter, so encoding finds a payload here
                // only when status holds the enrolled case. For example, with status set to
                // paused, fields 3 and 5 read null and only field 4 is written.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "module_state_enrolled",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Message(com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStateEnrolled.Companion),
                        oneofMember = true,
                        jsonName = "moduleStateEnrolled",
                        value = com.solveren.contracts.android.nxgp.state.ModuleStateProto::moduleStateEnrolled
                    )
                )
                // The paused case uses the same oneof wiring as field 3, reading through the
                // moduleStatePaused getter.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "module_state_paused",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Message(com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStatePaused.Companion),
                        oneofMember = true,
                        jsonName = "moduleStatePaused",
                        value = com.solveren.contracts.android.nxgp.state.ModuleStateProto::moduleStatePaused
                    )
                )
                // The completed case also reads through its getter. If a decoded message carries
                // several of fields 3 to 5, status still holds only one of them.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "module_state_completed",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Message(com.solveren.contracts.android.nxgp.state.ModuleStateProto.ModuleStateCompleted.Companion),
                        oneofMember = true,
                        jsonName = "moduleStateCompleted",
                        value = com.solveren.contracts.android.nxgp.state.ModuleStateProto::moduleStateCompleted
                    )
                )
                // module_enrollment_id sits outside the oneof, so it is written whenever it is
                // non-null, whatever case status holds.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "module_enrollment_id",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "moduleEnrollmentId",
                        value = com.solveren.contracts.android.nxgp.state.ModuleStateProto::moduleEnrollmentId
                    )
                )
            }
        )
    }
}
