/*
 * Defines the protobuf messages for a recommendations response, using the pbandk runtime. The
 * top-level message holds a repeated list of Recommendation entries. Each entry wraps a oneof Item
 * whose only case, Module, carries a RecommendedModule, and that module may hold a CoursePackData
 * with an enum slug and a purchase flag. Every message has a companion that builds a
 * MessageDescriptor mapping field numbers, wire types, JSON names and property getters.
 * decodeWithImpl and protoMergeImpl work from these descriptors, so each descriptor must stay in
 * step with its constructor properties.
 */
package com.solveren.contracts.android.backend.curriculum.service

import com.solveren.contracts.android.backend.program.model.CoursePackProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Fields the decoder does not recognise are kept in unknownFields and not dropped.
 */
@Export
data class RecommendationsResponseProto(
    val recommendations: List<Recommendation> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, which works field by field from the descriptor
     * below.
     */
    override operator fun plus(other: Message?): RecommendationsResponseProto = protoMergeImpl(other)
    /**
     * The encoded size is computed on first access and then cached, which relies on every property
     * being a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Holds at most one recommended item, and a null item means no oneof case was set.
     */
    data class Recommendation(
        val item: Item<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): Recommendation = protoMergeImpl(other)
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Returns the wrapped module only when item is the Module case, and null for a null item.
         * The descriptor reads field 1 through this getter, so encoding depends on it.
         */
        val module: RecommendedModule? get() = (item as? Item.Module)?.value
        /**
         * Each subclass is one oneof case. A new case needs its own getter and a FieldDescriptor
         * with oneofMember = true, or it will never be encoded or decoded.
         */
        sealed class Item<V>(value: V) : pbandk.Message.OneOf<V>(value) {
            class Module(module: RecommendedModule) : Item<RecommendedModule>(module)
        }
        companion object : pbandk.Message.Companion<Recommendation> {
            /**
             * Built on first use with all defaults, so item is null.
             */
            val defaultInstance: Recommendation by lazy { Recommendation() }
            /**
             * Decoding is driven by the descriptor, so a field missing from the descriptor list is
             * routed into unknownFields.
             */
            override fun decodeWith(u: MessageDecoder): Recommendation = this.decodeWithImpl(u)

            /**
             * Field 1 is marked as a oneof member, which makes the decoder wrap a decoded
             * RecommendedModule in Item.Module.
             */
            override val descriptor: MessageDescriptor<Recommendation> = MessageDescriptor(
                fullName = "noom_contracts.backend.curriculum.service.RecommendationsResponseProto.Recommendation",
                messageClass = Recommendation::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "module",
                        number = 1,
                        type = FieldDescriptor.Type.Message(RecommendedModule.Companion),
                        jsonName = "module",
                        value = Recommendation::module,
                        oneofMember = true
                    )
                )
            )
        }
    }

    /**
     * The nullable strings pair with Primitive.String(true) in the descriptor, so null means the
     * field was not set. moduleId is non-null and uses the plain String type.
     */
    data class RecommendedModule(
        val moduleId: String = "",
        val coursePackData: CoursePackData? = null,
        val iconUrl: String? = null,
        val title: String? = null,
        val subtitle: String? = null,
        val description: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merging is delegated to protoMergeImpl using this message's descriptor.
         */
        override operator fun plus(other: Message?): RecommendedModule = protoMergeImpl(other)
        /**
         * The size is cached on first read, just as in the outer message.
         */
        override val protoSize: Int by lazy { super.protoSize }
        companion object : pbandk.Message.Companion<RecommendedModule> {
            /**
             * Built on first use with all defaults and no course pack data.
             */
            val defaultInstance: RecommendedModule by lazy { RecommendedModule() }
            /**
             * Reads fields by number using the descriptor below.
             */
            override fun decodeWith(u: MessageDecoder): RecommendedModule = this.decodeWithImpl(u)

            /**
             * The wire numbers come from this list, not from the constructor order.
             * course_pack_data is declared second in the constructor but is field 6. Its tag byte
             * is (6 shl 3) or 2 = 50, because it is length-delimited. Renumbering any field breaks
             * compatibility with encoded data. Only module_id carries an options entry, and that
             * entry is passed along as raw unknown-field data.
             */
            override val descriptor: MessageDescriptor<RecommendedModule> = MessageDescriptor(
                fullName = "noom_contracts.backend.curriculum.service.RecommendationsResponseProto.RecommendedModule",
                messageClass = RecommendedModule::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "module_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "moduleId",
                        value = RecommendedModule::moduleId,
                        oneofMember = false,
                        options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))))
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "icon_url",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(true),
                        jsonName = "iconUrl",
                        value = RecommendedModule::iconUrl,
                        oneofMember = false
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "title",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(true),
                        jsonName = "title",
                        value = RecommendedModule::title,
                        oneofMember = false
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subtitle",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(true),
                        jsonName = "subtitle",
                        value = RecommendedModule::subtitle,
                        oneofMember = false
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "description",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(true),
                        jsonName = "description",
                        value = RecommendedModule::description,
                        oneofMember = false
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "course_pack_data",
                        number = 6,
                        type = FieldDescriptor.Type.Message(CoursePackData.Companion),
                        jsonName = "coursePackData",
                        value = RecommendedModule::coursePackData,
                        oneofMember = false
                    )
                )
            )
        }
    }

    /**
     * Pairs an enum slug, whose type is defined in CoursePackProto, with a purchase flag.
     */
    data class CoursePackData(
        val slug: CoursePackProto.CoursePackSlug.Value = CoursePackProto.CoursePackSlug.Value.fromValue(0),
        val isPurchased: Boolean = false,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merging is delegated to protoMergeImpl.
         */
        override operator fun plus(other: Message?): CoursePackData = protoMergeImpl(other)
        /**
         * The size is cached after the first computation.
         */
        override val protoSize: Int by lazy { super.protoSize }
        companion object : pbandk.Message.Companion<CoursePackData> {
            /**
             * Built on first use, with the slug set to the enum value for 0 and isPurchased set to
             * false.
             */
            val defaultInstance: CoursePackData by lazy { CoursePackData() }
            /**
             * Decodes through the descriptor, in the same way as the other messages.
             */
            override fun decodeWith(u: MessageDecoder): CoursePackData = this.decodeWithImpl(u)

            /**
             * The slug is encoded as an enum through the companion of CoursePackSlug.Value.
             * is_purchased is encoded as a bool.
             */
            override val descriptor: MessageDescriptor<CoursePackData> = MessageDescriptor(
                fullName = "noom_contracts.backend.curriculum.service.RecommendationsResponseProto.CoursePackData",
                messageClass = CoursePackData::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "slug",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(CoursePackProto.CoursePackSlug.Value.Companion),
                        jsonName = "slug",
                        value = CoursePackData::slug,
                        oneofMember = false
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_purchased",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "isPurchased",
                        value = CoursePackData::isPurchased,
                        oneofMember = false
                    )
                )
            )
        }
    }

    /**
     * Companion of the outer message. Callers use its decode entry points to parse a response.
     */
    companion object : pbandk.Message.Companion<RecommendationsResponseProto> {
        /**
         * Built on first use with an empty recommendations list.
         */
        val defaultInstance: RecommendationsResponseProto by lazy { RecommendationsResponseProto() }
        /**
         * The entry point for decoding a whole response. Nested messages are decoded through the
         * companions named in the descriptors.
         */
        override fun decodeWith(u: MessageDecoder): RecommendationsResponseProto = this.decodeWithImpl(u)

        /**
         * The repeated message field writes each element as its own length-delimited entry under
         * tag (1 shl 3) or 2 = 10. For example, three recommendations produce three tag-10
         * records, and an empty list produces none.
         */
        override val descriptor: MessageDescriptor<RecommendationsResponseProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.curriculum.service.RecommendationsResponseProto",
            messageClass = RecommendationsResponseProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "recommendations",
                    number = 1,
                    type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(Recommendation.Companion)),
                    jsonName = "recommendations",
                    value = RecommendationsResponseProto::recommendations,
                    oneofMember = false
                )
            )
        )
    }
}
