/*
 * Defines immutable protobuf message types, built on the pbandk library, that describe a module's
 * configuration. A module has an id, an optional name, description and segment id, and a list of
 * variants, each paired with an optional segmentation rule. A segmented variant holds at most one
 * of two payloads, a module variant or a no-op variant, in a one-of wrapper read back through
 * typed accessors. A module variant lists activities, each naming the activity ids it depends on,
 * and may carry metadata. Each companion supplies a default instance, a decode entry point and a
 * descriptor mapping protobuf names, field numbers and JSON names onto the Kotlin properties.
 */
package com.solveren.contracts.android.nxgp.config

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Constructor order does not follow wire numbers: variants is declared second but is field 4, and
 * the descriptor below sets the numbers. The properties name, description and usermodelSegmentId
 * are nullable because their descriptors set hasPresence, so null marks the field as unset, apart
 * from any value that was set.
 */
@Export
data class ModuleConfigProto(
    val moduleId: String = "",
    val variants: List<ModuleConfigProto.SegmentedVariant> = emptyList(),
    val name: String? = null,
    val description: String? = null,
    val usermodelSegmentId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Pairs an optional segmentation rule with one payload; variant is null when neither payload
     * case is set.
     */
    data class SegmentedVariant(
        val segmentationRule: SegmentationRuleProto? = null,
        val variant: Variant<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * The subclass chosen decides which one-of case is set, and the wrapped payload is read
         * through the value held by Message.OneOf.
         */
        sealed class Variant<V>(value: V) : Message.OneOf<V>(value) {
            class ModuleVariant(moduleVariant: ModuleConfigProto.ModuleVariant) : Variant<ModuleConfigProto.ModuleVariant>(moduleVariant)
            class NoopVariant(noopVariant: NoopVariantProto) : Variant<NoopVariantProto>(noopVariant)
        }

        /**
         * Yields the payload only when the one-of holds the ModuleVariant case. For a NoopVariant
         * or a null variant the cast gives null, and the descriptor reads field 3 through this
         * getter, so that case counts as field 3 being absent.
         */
        val moduleVariant: ModuleConfigProto.ModuleVariant? get() = (variant as? Variant.ModuleVariant)?.value

        /**
         * Mirror of moduleVariant for field 2: a ModuleVariant or a null variant makes this return
         * null.
         */
        val noopVariant: NoopVariantProto? get() = (variant as? Variant.NoopVariant)?.value

        /**
         * Merging is handed to protoMergeImpl, with the result typed as this message class.
         */
        override operator fun plus(other: Message?): ModuleConfigProto.SegmentedVariant = protoMergeImpl(other)
        /**
         * Size is worked out on first access and then cached, which relies on instances never
         * changing after construction, since every property is a val.
         */
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<ModuleConfigProto.SegmentedVariant> {
            /**
             * Instance with every property at its default, created only when first used.
             */
            val defaultInstance by lazy { ModuleConfigProto.SegmentedVariant() }

            /**
             * Decoding is passed to decodeWithImpl, which builds the message from the decoder's
             * input.
             */
            override fun decodeWith(u: MessageDecoder): ModuleConfigProto.SegmentedVariant = ModuleConfigProto.SegmentedVariant.decodeWithImpl(u)

            /**
             * Each field refers back through this::descriptor, a property reference rather than a
             * value, so the fields can be listed while the descriptor itself is still being
             * assigned. Fields 2 and 3 are marked oneofMember and both read from the single
             * variant property, while field 1 stands apart. Noop is number 2 and module is number
             * 3, although the sealed class lists the module case first.
             */
            override val descriptor: MessageDescriptor<ModuleConfigProto.SegmentedVariant> = MessageDescriptor(
                fullName = "noom_contracts.nxgp.config.ModuleConfigProto.SegmentedVariant",
                messageClass = ModuleConfigProto.SegmentedVariant::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "segmentation_rule",
                        number = 1,
                        type = FieldDescriptor.Type.Message(SegmentationRuleProto),
                        value = SegmentedVariant::segmentationRule,
                        oneofMember = false,
                        jsonName = "segmentationRule"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "noop_variant",
                        number = 2,
                        type = FieldDescriptor.Type.Message(NoopVariantProto),
                        value = SegmentedVariant::noopVariant,
                        oneofMember = true,
                        jsonName = "noopVariant"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "module_variant",
                        number = 3,
                        type = FieldDescriptor.Type.Message(ModuleConfigProto.ModuleVariant),
                        value = SegmentedVariant::moduleVariant,
                        oneofMember = true,
                        jsonName = "moduleVariant"
                    )
                )
            )
        }
    }

    /**
     * One concrete variant of a module: its id, an ordered list of activities and optional
     * metadata, which is null when absent.
     */
    data class ModuleVariant(
        val variantId: String = "",
        val activities: List<ModuleConfigProto.ActivityWithDependencies> = emptyList(),
        val metadata: ModuleMetadataProto? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Same merge delegation as the other messages, typed to ModuleVariant.
         */
        override operator fun plus(other: Message?): ModuleConfigProto.ModuleVariant = protoMergeImpl(other)
        /**
         * Cached like the other sizes; valid only because the fields are never reassigned.
         */
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<ModuleConfigProto.ModuleVariant> {
            val defaultInstance by lazy { ModuleConfigProto.ModuleVariant() }

            override fun decodeWith(u: MessageDecoder): ModuleConfigProto.ModuleVariant = ModuleConfigProto.ModuleVariant.decodeWithImpl(u)

            /**
             * activities is field 2, declared as a repeated message of ActivityWithDependencies,
             * so each list element is encoded as its own embedded message.
             */
            override val descriptor: MessageDescriptor<ModuleConfigProto.ModuleVariant> = MessageDescriptor(
                fullName = "noom_contracts.nxgp.config.ModuleConfigProto.ModuleVariant",
                messageClass = ModuleConfigProto.ModuleVariant::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "variant_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ModuleVariant::variantId,
                        oneofMember = false,
                        jsonName = "variantId"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "activities",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(ModuleConfigProto.ActivityWithDependencies)),
                        value = ModuleVariant::activities,
                        oneofMember = false,
                        jsonName = "activities"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "metadata",
                        number = 3,
                        type = FieldDescriptor.Type.Message(ModuleMetadataProto),
                        value = ModuleVariant::metadata,
                        oneofMember = false,
                        jsonName = "metadata"
                    )
                )
            )
        }
    }

    /**
     * One activity and the ids of the activities it depends on. dependsOnActivityIds is a plain
     * string list, and nothing here checks that those ids exist among a variant's activities.
     */
    data class ActivityWithDependencies(
        val activityId: String = "",
        val dependsOnActivityIds: List<String> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): ModuleConfigProto.ActivityWithDependencies = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<ModuleConfigProto.ActivityWithDependencies> {
            val defaultInstance by lazy { ModuleConfigProto.ActivityWithDependencies() }

            override fun decodeWith(u: MessageDecoder): ModuleConfigProto.ActivityWithDependencies = ModuleConfigProto.ActivityWithDependencies.decodeWithImpl(u)

            /**
             * Both fields are plain strings without presence, so activityId defaults to the same
             * value an unset field decodes to, and the dependency list defaults to empty.
             */
            override val descriptor: MessageDescriptor<ModuleConfigProto.ActivityWithDependencies> = MessageDescriptor(
                fullName = "noom_contracts.nxgp.config.ModuleConfigProto.ActivityWithDependencies",
                messageClass = ModuleConfigProto.ActivityWithDependencies::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "activity_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ActivityWithDependencies::activityId,
                        oneofMember = false,
                        jsonName = "activityId"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "depends_on_activity_ids",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String()),
                        value = ActivityWithDependencies::dependsOnActivityIds,
                        oneofMember = false,
                        jsonName = "dependsOnActivityIds"
                    )
                )
            )
        }
    }

    /**
     * Top-level merge, passed to protoMergeImpl like the nested types.
     */
    override operator fun plus(other: Message?): ModuleConfigProto = protoMergeImpl(other)
    /**
     * Cached size for the whole configuration, covering the nested variants once they are sized.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<ModuleConfigProto> {
        /**
         * Default configuration with an empty variant list and null optional strings.
         */
        val defaultInstance by lazy { ModuleConfigProto() }

        /**
         * Entry point used when decoding a ModuleConfigProto, handing the decoder to
         * decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): ModuleConfigProto = ModuleConfigProto.decodeWithImpl(u)

        /**
         * Field numbers run module_id 1, name 2, description 3, variants 4, usermodel_segment_id
         * 5. Only the three optional strings use hasPresence = true, which matches their nullable
         * Kotlin types, while module_id stays a non-null string.
         */
        override val descriptor: MessageDescriptor<ModuleConfigProto> = MessageDescriptor(
            fullName = "noom_contracts.nxgp.config.ModuleConfigProto",
            messageClass = ModuleConfigProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "module_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    value = ModuleConfigProto::moduleId,
                    oneofMember = false,
                    jsonName = "moduleId"
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "name",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    value = ModuleConfigProto::name,
                    oneofMember = false,
                    jsonName = "name"
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "description",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    value = ModuleConfigProto::description,
                    oneofMember = false,
                    jsonName = "description"
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "variants",
                    number = 4,
                    type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(ModuleConfigProto.SegmentedVariant)),
                    value = ModuleConfigProto::variants,
                    oneofMember = false,
                    jsonName = "variants"
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "usermodel_segment_id",
                    number = 5,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    value = ModuleConfigProto::usermodelSegmentId,
                    oneofMember = false,
                    jsonName = "usermodelSegmentId"
                )
            )
        )
    }
}
