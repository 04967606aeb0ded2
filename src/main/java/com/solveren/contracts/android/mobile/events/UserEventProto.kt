/*
 * Defines protobuf message classes for pbandk: an empty outer UserEventProto, three payload
 * messages whose fields are all optional scalars, and WrappedPayload, which holds at most one of
 * those payloads through a oneof. Each class keeps no per-instance schema; its companion object
 * owns a single MessageDescriptor that lists field names, wire numbers, types and property
 * getters. Encoding, sizing, merging and decoding are all driven by that descriptor. Instances are
 * immutable data classes, so values computed from them, such as protoSize, can be cached once.
 */
package com.solveren.contracts.android.mobile.events

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Carries no fields of its own and is used as a namespace for the nested messages, so its
 * descriptor list is empty and its only state is unknownFields, which keeps wire fields that have
 * no descriptor entry so that re-encoding does not drop them.
 */
@Export
public data class UserEventProto(
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Computed on first access and then reused, which is sound only because every property is a
     * val; a copy() builds a new instance with its own lazy value. As a non-constructor property
     * it takes no part in equals or hashCode.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    /**
     * Returns the companion's shared descriptor rather than storing one per instance, so every
     * instance of the type describes itself with the same object.
     */
    public override val descriptor: MessageDescriptor<UserEventProto> get() = Companion.descriptor

    /**
     * Merging is delegated to protoMergeImpl, and the return type stays UserEventProto so merges
     * can be chained with +.
     */
    public override operator fun plus(other: Message?): UserEventProto = protoMergeImpl(other)

    /**
     * Acts as the Message.Companion that pbandk is handed to decode this type, for example as the
     * element type passed to FieldDescriptor.Type.Message in WrappedPayload.
     */
    public companion object : Message.Companion<UserEventProto> {
        // A single shared empty instance, built on first use, with unknownFields empty.
        public val defaultInstance: UserEventProto by lazy { UserEventProto() }

        // The fully qualified protobuf name is the message's schema identity. The initial capacity
        // of 0 matches the absence of declared fields.
        public override val descriptor: MessageDescriptor<UserEventProto> =
            MessageDescriptor("noom_contracts.mobile.events.UserEventProto", UserEventProto::class,
                    this, buildList<FieldDescriptor<UserEventProto, *>>(0) {
                    })


        // Passes the decoder straight to decodeWithImpl, which builds the instance.
        public override fun decodeWith(u: MessageDecoder): UserEventProto = decodeWithImpl(u)
    }

    /**
     * Every field is nullable with a null default, so an unset field is told apart from a zero,
     * false or empty value: durationInSeconds = null means absent, while 0 means a zero-second
     * duration.
     */
    public data class ArticleCompletedPayload(
        public val contentId: String? = null,
        public val durationInSeconds: Int? = null,
        public val isCoachAssigned: Boolean? = null,
        public override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Cached for the same reason as the outer message: the instance never changes after
         * construction.
         */
        public override val protoSize: Int by lazy { super.protoSize }

        public override val descriptor: MessageDescriptor<ArticleCompletedPayload> get() = Companion.descriptor

        public override operator fun plus(other: Message?): ArticleCompletedPayload = protoMergeImpl(other)

        public companion object : Message.Companion<ArticleCompletedPayload> {
            public val defaultInstance: ArticleCompletedPayload by lazy { ArticleCompletedPayload() }

            public override val descriptor: MessageDescriptor<ArticleCompletedPayload> =
                MessageDescriptor("noom_contracts.mobile.events.UserEventProto.ArticleCompletedPayload", ArticleCompletedPayload::class,
                        this, buildList(3) {
                        // The descriptor is passed as the property reference
                        // this@Companion::descriptor rather than as a value, because the
                        // descriptor is still being built while this list runs; reading it
                        // directly here would see an uninitialized property. The true argument
                        // gives the field presence, which matches the nullable Kotlin type. The
                        // options carry an extra field option stored as an unknown field.
                        add(FieldDescriptor(this@Companion::descriptor, "content_id", 1,
                        FieldDescriptor.Type.Primitive.String(true), ArticleCompletedPayload::contentId,
                        jsonName = "contentId",
                        options = FieldOptions(unknownFields = mapOf(20210608 to UnknownField(20210608,
                        listOf(UnknownField.Value(2, byteArrayOf())))))))
                        // Field numbers, not Kotlin names, identify fields on the wire: renaming
                        // durationInSeconds is harmless, but changing 2 would misread data that is
                        // already encoded. jsonName is the key used in JSON form.
                        add(FieldDescriptor(this@Companion::descriptor, "duration_in_seconds", 2,
                        FieldDescriptor.Type.Primitive.Int32(true), ArticleCompletedPayload::durationInSeconds,
                        jsonName = "durationInSeconds",
                        options = FieldOptions(unknownFields = mapOf(20210608 to UnknownField(20210608,
                        listOf(UnknownField.Value(2, byteArrayOf())))))))
                        add(FieldDescriptor(this@Companion::descriptor, "is_coach_assigned", 3,
                        FieldDescriptor.Type.Primitive.Bool(true), ArticleCompletedPayload::isCoachAssigned,
                        jsonName = "isCoachAssigned",
                        options = FieldOptions(unknownFields = mapOf(20210608 to UnknownField(20210608,
                        listOf(UnknownField.Value(2, byteArrayOf())))))))
                        })


            // Decoding is delegated in the same way as for the other message types in this file.
            public override fun decodeWith(u: MessageDecoder): ArticleCompletedPayload = decodeWithImpl(u)
        }
    }

    /**
     * Has the same shape as ArticleCompletedPayload: three string fields with presence, numbered 1
     * to 3, each defaulting to null for unset.
     */
    public data class ProgramModuleChoicePayload(
        public val moduleId: String? = null,
        public val programUuid: String? = null,
        public val taskDate: String? = null,
        public override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        public override val protoSize: Int by lazy { super.protoSize }

        public override val descriptor: MessageDescriptor<ProgramModuleChoicePayload> get() = Companion.descriptor

        public override operator fun plus(other: Message?): ProgramModuleChoicePayload = protoMergeImpl(other)

        public companion object : Message.Companion<ProgramModuleChoicePayload> {
            public val defaultInstance: ProgramModuleChoicePayload by lazy { ProgramModuleChoicePayload() }

            public override val descriptor: MessageDescriptor<ProgramModuleChoicePayload> =
                MessageDescriptor("noom_contracts.mobile.events.UserEventProto.ProgramModuleChoicePayload", ProgramModuleChoicePayload::class,
                        this, buildList(3) {
                        add(FieldDescriptor(this@Companion::descriptor, "module_id", 1,
                        FieldDescriptor.Type.Primitive.String(true), ProgramModuleChoicePayload::moduleId,
                        jsonName = "moduleId",
                        options = FieldOptions(unknownFields = mapOf(20210608 to UnknownField(20210608,
                        listOf(UnknownField.Value(2, byteArrayOf())))))))
                        add(FieldDescriptor(this@Companion::descriptor, "program_uuid", 2,
                        FieldDescriptor.Type.Primitive.String(true), ProgramModuleChoicePayload::programUuid,
                        jsonName = "programUuid",
                        options = FieldOptions(unknownFields = mapOf(20210608 to UnknownField(20210608,
                        listOf(UnknownField.Value(2, byteArrayOf())))))))
                        add(FieldDescriptor(this@Companion::descriptor, "task_date", 3,
                        FieldDescriptor.Type.Primitive.String(true), ProgramModuleChoicePayload::taskDate,
                        jsonName = "taskDate",
                        options = FieldOptions(unknownFields = mapOf(20210608 to UnknownField(20210608,
                        listOf(UnknownField.Value(2, byteArrayOf())))))))
                        })


            public override fun decodeWith(u: MessageDecoder): ProgramModuleChoicePayload = decodeWithImpl(u)
        }
    }

    /**
     * Extends the module-choice fields with groupIndex and contentId, so the numbering differs
     * from ProgramModuleChoicePayload: programUuid is 4 here but 2 there. The numbers are per
     * message and must not be copied across messages.
     */
    public data class ProgramProgressPayload(
        public val moduleId: String? = null,
        public val groupIndex: Int? = null,
        public val contentId: String? = null,
        public val programUuid: String? = null,
        public val taskDate: String? = null,
        public override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        public override val protoSize: Int by lazy { super.protoSize }

        public override val descriptor: MessageDescriptor<ProgramProgressPayload> get() = Companion.descriptor

        public override operator fun plus(other: Message?): ProgramProgressPayload = protoMergeImpl(other)

        public companion object : Message.Companion<ProgramProgressPayload> {
            public val defaultInstance: ProgramProgressPayload by lazy { ProgramProgressPayload() }

            public override val descriptor: MessageDescriptor<ProgramProgressPayload> =
                MessageDescriptor("noom_contracts.mobile.events.UserEventProto.ProgramProgressPayload", ProgramProgressPayload::class,
                        this, buildList(5) {
                        add(FieldDescriptor(this@Companion::descriptor, "module_id", 1,
                        FieldDescriptor.Type.Primitive.String(true), ProgramProgressPayload::moduleId,
                        jsonName = "moduleId"))
                        // Declared as Int32 with presence, so a groupIndex of 0 is encoded and
                        // decodes back as 0, while null is omitted.
                        add(FieldDescriptor(this@Companion::descriptor, "group_index", 2,
                        FieldDescriptor.Type.Primitive.Int32(true), ProgramProgressPayload::groupIndex,
                        jsonName = "groupIndex",
                        options = FieldOptions(unknownFields = mapOf(20210608 to UnknownField(20210608,
                        listOf(UnknownField.Value(2, byteArrayOf())))))))
                        add(FieldDescriptor(this@Companion::descriptor, "content_id", 3,
                        FieldDescriptor.Type.Primitive.String(true), ProgramProgressPayload::contentId,
                        jsonName = "contentId",
                        options = FieldOptions(unknownFields = mapOf(20210608 to UnknownField(20210608,
                        listOf(UnknownField.Value(2, byteArrayOf())))))))
                        add(FieldDescriptor(this@Companion::descriptor, "program_uuid", 4,
                        FieldDescriptor.Type.Primitive.String(true), ProgramProgressPayload::programUuid,
                        jsonName = "programUuid",
                        options = FieldOptions(unknownFields = mapOf(20210608 to UnknownField(20210608,
                        listOf(UnknownField.Value(2, byteArrayOf())))))))
                        add(FieldDescriptor(this@Companion::descriptor, "task_date", 5,
                        FieldDescriptor.Type.Primitive.String(true), ProgramProgressPayload::taskDate,
                        jsonName = "taskDate",
                        options = FieldOptions(unknownFields = mapOf(20210608 to UnknownField(20210608,
                        listOf(UnknownField.Value(2, byteArrayOf())))))))
                        })


            public override fun decodeWith(u: MessageDecoder): ProgramProgressPayload = decodeWithImpl(u)
        }
    }

    /**
     * Holds at most one payload kind at a time. A null payload means no case is set, and in that
     * case each of the three accessor getters below returns null.
     */
    public data class WrappedPayload(
        public val payload: Payload<*>? = null,
        public override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        public override val protoSize: Int by lazy { super.protoSize }

        /**
         * Each accessor unwraps payload only when it is the matching case. For example,
         * WrappedPayload(Payload.ArticleCompleted(x)) yields articleCompleted == x while
         * programModuleChoice and programProgress are null. The descriptor reads the fields
         * through these getters, so at most one case is ever encoded.
         */
        public val articleCompleted: ArticleCompletedPayload?
            get() = (payload as? Payload.ArticleCompleted)?.value

        public val programModuleChoice: ProgramModuleChoicePayload?
            get() = (payload as? Payload.ProgramModuleChoice)?.value

        public val programProgress: ProgramProgressPayload?
            get() = (payload as? Payload.ProgramProgress)?.value

        public override val descriptor: MessageDescriptor<WrappedPayload> get() = Companion.descriptor

        public override operator fun plus(other: Message?): WrappedPayload = protoMergeImpl(other)

        public companion object : Message.Companion<WrappedPayload> {
            public val defaultInstance: WrappedPayload by lazy { WrappedPayload() }

            public override val descriptor: MessageDescriptor<WrappedPayload> =
                MessageDescriptor("noom_contracts.mobile.events.UserEventProto.WrappedPayload", WrappedPayload::class,
                        this, buildList(3) {
                        // The three entries are marked oneofMember, which tells pbandk they share
                        // the single payload slot. The type argument is the payload's companion,
                        // which supplies that payload's decodeWith when the nested message is
                        // read. Numbers 1 to 3 are in a different order from the declaration order
                        // of the accessors, so the numbers, not their position, fix the wire
                        // mapping.
                        add(FieldDescriptor(this@Companion::descriptor, "ProgramProgress", 1,
                        FieldDescriptor.Type.Message(UserEventProto.ProgramProgressPayload.Companion),
                        WrappedPayload::programProgress, oneofMember = true, jsonName = "ProgramProgress"))
                        add(FieldDescriptor(this@Companion::descriptor, "ProgramModuleChoice", 2,
                        FieldDescriptor.Type.Message(UserEventProto.ProgramModuleChoicePayload.Companion),
                        WrappedPayload::programModuleChoice, oneofMember = true, jsonName = "ProgramModuleChoice"))
                        add(FieldDescriptor(this@Companion::descriptor, "ArticleCompleted", 3,
                        FieldDescriptor.Type.Message(UserEventProto.ArticleCompletedPayload.Companion),
                        WrappedPayload::articleCompleted, oneofMember = true, jsonName = "ArticleCompleted"))
                        })


            // Decoding is delegated to decodeWithImpl.
            public override fun decodeWith(u: MessageDecoder): WrappedPayload = decodeWithImpl(u)
        }

        /**
         * Being sealed, Payload allows an exhaustive when over its cases. Adding a case requires a
         * new subclass here, a matching accessor getter, and a new descriptor entry with its own
         * field number.
         */
        public sealed class Payload<V>(value: V) : Message.OneOf<V>(value) {
            /**
             * Wraps the payload in the OneOf base, which holds it as value; the accessor getters
             * read it back from there.
             */
            public class ProgramProgress(
                programProgress: ProgramProgressPayload
            ) : Payload<ProgramProgressPayload>(programProgress)

            public class ProgramModuleChoice(
                programModuleChoice: ProgramModuleChoicePayload
            ) : Payload<ProgramModuleChoicePayload>(programModuleChoice)

            public class ArticleCompleted(
                articleCompleted: ArticleCompletedPayload
            ) : Payload<ArticleCompletedPayload>(articleCompleted)
        }
    }
}
