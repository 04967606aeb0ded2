/*
 * Defines immutable protobuf messages, built on the pbandk runtime, that bundle a partner, a
 * deployment, batches, batch links, sponsor details and a link record. Each class pairs its Kotlin
 * properties with a companion descriptor that gives every property a wire field number, a protobuf
 * type and a JSON name, and pbandk encodes, decodes and merges through that descriptor. The outer
 * message refers to batches by integer temporary ids. tempIdGoLiveBatchMap holds the batches keyed
 * by those ids, and batchTargets pairs a source id with a target id. On the wire the map travels
 * as repeated TempIdGoLiveBatchMapEntry messages.
 */
package com.solveren.contracts.android.backend.partner.model

import com.solveren.contracts.android.backend.enrollment.deployments.BatchProto
import com.solveren.contracts.android.backend.enrollment.deployments.DeploymentProto

/**
 * The nullable message fields and existingDeploymentId use null for absent, and the map and list
 * default to empty, so a default-constructed instance encodes to zero bytes. existingDeploymentId
 * is declared last among the data properties but carries field number 3, so constructor order has
 * no bearing on the wire layout.
 */
@pbandk.Export
data class GoLiveProto(
    val partner: PartnerProto? = null,
    val deployment: DeploymentProto? = null,
    val tempIdGoLiveBatchMap: Map<Int, GoLiveBatchProto> = emptyMap(),
    val batchTargets: List<EligibleBatchTargetProto> = emptyList(),
    val virginPulseSponsor: VirginPulseSponsorProto? = null,
    val goLink: GoLinkProto? = null,
    val existingDeploymentId: Int? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Delegates to protoMergeImpl and returns a new instance, leaving both operands untouched.
     * Under protobuf merge rules, set fields of other override, lists are concatenated, and map
     * entries from other replace entries with the same key.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Forwards to the companion's single descriptor, so all instances share one field table
     * instead of each building its own.
     */
    override val descriptor get() = Companion.descriptor
    /**
     * Computed by the base implementation on first read and then cached. This is sound only
     * because every property is a val; a changed message has to come from copy(), which starts
     * with its own fresh cache.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * The companion is the decoding entry point pbandk reaches through Message.Companion, and it
     * also holds the descriptor.
     */
    companion object : pbandk.Message.Companion<GoLiveProto> {
        /**
         * Shared all-default instance, created on first access, with every field null or empty,
         * the same value that decoding an empty byte array yields.
         */
        val defaultInstance by lazy { GoLiveProto() }
        /**
         * Decoding goes to decodeWithImpl, which reads fields using the descriptor below. A field
         * number not listed there is kept in unknownFields rather than causing a failure.
         */
        override fun decodeWith(u: pbandk.MessageDecoder) = GoLiveProto.decodeWithImpl(u)

        /**
         * Field table in field-number order, 1 to 7. The numbers are the wire identity: changing
         * one breaks compatibility with data already encoded, while renaming a Kotlin property
         * only means updating its value reference. Each entry passes this::descriptor as a
         * property reference because the descriptor is still being built when the list is created.
         * existing_deployment_id is Int32 with hasPresence, so null means absent and 0 is still
         * written as a value.
         */
        override val descriptor: pbandk.MessageDescriptor<GoLiveProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.partner.model.GoLiveProto",
                messageClass = GoLiveProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "partner",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = PartnerProto),
                        jsonName = "partner",
                        value = GoLiveProto::partner
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "deployment",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = DeploymentProto),
                        jsonName = "deployment",
                        value = GoLiveProto::deployment
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "existing_deployment_id",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "existingDeploymentId",
                        value = GoLiveProto::existingDeploymentId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "temp_id_go_live_batch_map",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Map(
                            keyType = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                            valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = GoLiveBatchProto)
                        ),
                        jsonName = "tempIdGoLiveBatchMap",
                        value = GoLiveProto::tempIdGoLiveBatchMap
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "batch_targets",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Repeated(
                            valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = EligibleBatchTargetProto)
                        ),
                        jsonName = "batchTargets",
                        value = GoLiveProto::batchTargets
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "virgin_pulse_sponsor",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = VirginPulseSponsorProto),
                        jsonName = "virginPulseSponsor",
                        value = GoLiveProto::virginPulseSponsor
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "go_link",
                        number = 7,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = GoLinkProto),
                        jsonName = "goLink",
                        value = GoLiveProto::goLink
                    )
                )
            )
    }
    /**
     * Links two batches by their temporary ids and adds a userSwitchable flag. None of the three
     * fields tracks presence, so 0 and false cannot be told apart from unset. An instance with
     * both ids 0 and userSwitchable false encodes to no bytes at all. Nothing here checks that
     * either id appears as a key of tempIdGoLiveBatchMap.
     */
    data class EligibleBatchTargetProto(
        val sourceTempBatchId: Int = 0,
        val targetTempBatchId: Int = 0,
        val userSwitchable: Boolean = false,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * Same merge path as the outer message. Because these fields have no presence, a 0 or
         * false in other counts as unset under protobuf merge rules and does not overwrite the
         * value here.
         */
        override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        /**
         * Cached on first read, as in the outer message, which is sound because all fields are
         * vals.
         */
        override val protoSize by lazy { super.protoSize }
        companion object : pbandk.Message.Companion<EligibleBatchTargetProto> {
            /**
             * Both ids are 0 and userSwitchable is false, matching a decode of zero bytes.
             */
            val defaultInstance by lazy { EligibleBatchTargetProto() }
            override fun decodeWith(u: pbandk.MessageDecoder) = EligibleBatchTargetProto.decodeWithImpl(u)

            /**
             * Fields 1 and 2 are plain Int32 and field 3 plain Bool, none with hasPresence. That
             * is why the Kotlin properties are non-null with 0 and false defaults.
             */
            override val descriptor: pbandk.MessageDescriptor<EligibleBatchTargetProto> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.backend.partner.model.GoLiveProto.EligibleBatchTargetProto",
                    messageClass = EligibleBatchTargetProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "source_temp_batch_id",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "sourceTempBatchId",
                            value = EligibleBatchTargetProto::sourceTempBatchId
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "target_temp_batch_id",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "targetTempBatchId",
                            value = EligibleBatchTargetProto::targetTempBatchId
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "user_switchable",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                            jsonName = "userSwitchable",
                            value = EligibleBatchTargetProto::userSwitchable
                        )
                    )
                )
        }
    }
    /**
     * Carries a batch message and an existingBatchId side by side, plus an optional passcode and
     * default flag; nothing in this class makes batch and existingBatchId exclusive. The three
     * scalar fields track presence, so null means absent, while an empty passcode, a 0 id or a
     * false flag is still encoded and survives a round trip.
     */
    data class GoLiveBatchProto(
        val batch: BatchProto? = null,
        val existingBatchId: Int? = null,
        val batchPasscode: String? = null,
        val defaultPartnerBatch: Boolean? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * Because presence is tracked, any non-null scalar in other replaces the value here, even
         * 0, empty or false. batch is merged as a nested message rather than replaced.
         */
        override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }
        companion object : pbandk.Message.Companion<GoLiveBatchProto> {
            /**
             * All four fields are null, so defaultPartnerBatch null here stays distinct from an
             * explicit false.
             */
            val defaultInstance by lazy { GoLiveBatchProto() }
            override fun decodeWith(u: pbandk.MessageDecoder) = GoLiveBatchProto.decodeWithImpl(u)

            /**
             * Fields 2 to 4 set hasPresence = true, which matches the nullable Kotlin types; field
             * 1 is a message, where null already means absent.
             */
            override val descriptor: pbandk.MessageDescriptor<GoLiveBatchProto> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.backend.partner.model.GoLiveProto.GoLiveBatchProto",
                    messageClass = GoLiveBatchProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "batch",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = BatchProto),
                            jsonName = "batch",
                            value = GoLiveBatchProto::batch
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "existing_batch_id",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "existingBatchId",
                            value = GoLiveBatchProto::existingBatchId
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "batch_passcode",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "batchPasscode",
                            value = GoLiveBatchProto::batchPasscode
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "default_partner_batch",
                            number = 4,
                            type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "defaultPartnerBatch",
                            value = GoLiveBatchProto::defaultPartnerBatch
                        )
                    )
                )
        }
    }
    /**
     * Models one entry of the protobuf map field temp_id_go_live_batch_map, whose wire form is a
     * repeated message with key as field 1 and value as field 2. Implementing Map.Entry gives it
     * the key and value accessors of a map entry. value is nullable because an entry on the wire
     * may omit field 2. Under protobuf map rules, if a key appears twice, the later entry wins.
     */
    data class TempIdGoLiveBatchMapEntry(
        override val key: Int = 0,
        override val value: GoLiveBatchProto? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message,
        Map.Entry<Int, GoLiveBatchProto?> {
        /**
         * Merging two entries replaces the key only when other's key is nonzero, and merges the
         * value messages field by field.
         */
        override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }
        companion object : pbandk.Message.Companion<TempIdGoLiveBatchMapEntry> {
            /**
             * Default entry has key 0 and no value.
             */
            val defaultInstance by lazy { TempIdGoLiveBatchMapEntry() }
            override fun decodeWith(u: pbandk.MessageDecoder) = TempIdGoLiveBatchMapEntry.decodeWithImpl(u)

            /**
             * The names key and value with numbers 1 and 2 follow the protobuf map-entry layout,
             * which the map field's encoding relies on.
             */
            override val descriptor: pbandk.MessageDescriptor<TempIdGoLiveBatchMapEntry> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.backend.partner.model.GoLiveProto.TempIdGoLiveBatchMapEntry",
                    messageClass = TempIdGoLiveBatchMapEntry::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "key",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "key",
                            value = TempIdGoLiveBatchMapEntry::key
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "value",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = GoLiveBatchProto),
                            jsonName = "value",
                            value = TempIdGoLiveBatchMapEntry::value
                        )
                    )
                )
        }
    }
    /**
     * Holds a sponsor's id, logo and display name as plain strings. Field number 2 is not used
     * here: sponsorLogo is field 3 and sponsorDisplayName is field 4. Data tagged 2 from another
     * encoder therefore lands in unknownFields on decode instead of in a property. An empty string
     * is the unset value and is not written when encoding.
     */
    data class VirginPulseSponsorProto(
        val sponsorId: String = "",
        val sponsorLogo: String = "",
        val sponsorDisplayName: String = "",
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * A non-empty string in other replaces the string here, while an empty one leaves it as
         * is, since strings without presence treat empty as unset.
         */
        override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }
        companion object : pbandk.Message.Companion<VirginPulseSponsorProto> {
            /**
             * All three strings are empty.
             */
            val defaultInstance by lazy { VirginPulseSponsorProto() }
            override fun decodeWith(u: pbandk.MessageDecoder) = VirginPulseSponsorProto.decodeWithImpl(u)

            /**
             * Entries are listed by number 1, 3 and 4. Any new field must take a number not listed
             * here, and 2 is absent from this list.
             */
            override val descriptor: pbandk.MessageDescriptor<VirginPulseSponsorProto> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.backend.partner.model.GoLiveProto.VirginPulseSponsorProto",
                    messageClass = VirginPulseSponsorProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "sponsor_id",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "sponsorId",
                            value = VirginPulseSponsorProto::sponsorId
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "sponsor_logo",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "sponsorLogo",
                            value = VirginPulseSponsorProto::sponsorLogo
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "sponsor_display_name",
                            number = 4,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "sponsorDisplayName",
                            value = VirginPulseSponsorProto::sponsorDisplayName
                        )
                    )
                )
        }
    }
    /**
     * Link record with slug, url and description, all plain strings defaulting to empty. No format
     * is checked, so url may be any string. An empty url is also exactly what an unset field
     * decodes to.
     */
    data class GoLinkProto(
        val slug: String = "",
        val url: String = "",
        val description: String = "",
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * Same merge rules as the sponsor message: only non-empty strings from other overwrite.
         */
        override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }
        companion object : pbandk.Message.Companion<GoLinkProto> {
            /**
             * All three strings are empty, the same value a GoLinkProto decoded from zero bytes
             * holds.
             */
            val defaultInstance by lazy { GoLinkProto() }
            override fun decodeWith(u: pbandk.MessageDecoder) = GoLinkProto.decodeWithImpl(u)

            /**
             * Numbers 1 to 3 follow declaration order here. For these one-word fields, each
             * jsonName is identical to its proto name.
             */
            override val descriptor: pbandk.MessageDescriptor<GoLinkProto> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.backend.partner.model.GoLiveProto.GoLinkProto",
                    messageClass = GoLinkProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "slug",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "slug",
                            value = GoLinkProto::slug
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "url",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "url",
                            value = GoLinkProto::url
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "description",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "description",
                            value = GoLinkProto::description
                        )
                    )
                )
        }
    }
}
