/*
 * Defines a pbandk protobuf message whose deep-link target is at most one of two field-less
 * sub-messages: a module library link or a recommendations link. That choice lives in the single
 * nullable `type` field as a sealed `Type` case. The `moduleLibrary` and `recommendations` getters
 * read it back by casting. The companion descriptor binds field numbers 1 and 2 to those getters,
 * so the library's codec only sees a value for the case that is set.
 */
package com.solveren.contracts.android.backend.curriculum.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class AppDeepLinkProto(
    public val type: Type<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): AppDeepLinkProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<AppDeepLinkProto> get() = Companion.descriptor
    /**
     * Computed on first read and then cached; this holds because every property of the data class
     * is a `val`.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Yields null when `type` is null or holds the other case; with `type =
     * Type.Recommendations(r)`, this getter returns null while `recommendations` returns `r`.
     */
    public val moduleLibrary: AppDeepLinkProto.ModuleLibraryDeepLink? get() = (type as? Type.ModuleLibrary)?.value
    public val recommendations: AppDeepLinkProto.RecommendationsDeepLink? get() = (type as? Type.Recommendations)?.value

    /**
     * The type parameter ties each case to its payload class, so the safe casts in the getters
     * above return the payload already typed.
     */
    public sealed class Type<V : Any>(value: V) : Message.OneOf<V>(value) {
        public class ModuleLibrary(moduleLibrary: AppDeepLinkProto.ModuleLibraryDeepLink) : Type<AppDeepLinkProto.ModuleLibraryDeepLink>(moduleLibrary)

        public class Recommendations(recommendations: AppDeepLinkProto.RecommendationsDeepLink) : Type<AppDeepLinkProto.RecommendationsDeepLink>(recommendations)
    }

    /**
     * Declares no fields, so anything decoded into it is kept only in `unknownFields`; two
     * instances are equal exactly when those maps are equal.
     */
    public data class ModuleLibraryDeepLink(
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): ModuleLibraryDeepLink = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<ModuleLibraryDeepLink> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<ModuleLibraryDeepLink> {
            /**
             * Built once on first access and shared; it holds an empty `unknownFields` map.
             */
            public val defaultInstance: ModuleLibraryDeepLink by lazy { ModuleLibraryDeepLink() }

            override fun decodeWith(u: MessageDecoder): ModuleLibraryDeepLink = ModuleLibraryDeepLink.decodeWithImpl(u)

            /**
             * The empty `buildList(0)` matches the lack of declared properties.
             */
            override val descriptor: MessageDescriptor<ModuleLibraryDeepLink> = MessageDescriptor(
                fullName = "noom_contracts.backend.curriculum.service.AppDeepLinkProto.ModuleLibraryDeepLink",
                messageClass = AppDeepLinkProto.ModuleLibraryDeepLink::class,
                messageCompanion = this,
                fields = buildList(0) {
                }
            )
        }
    }

    /**
     * Same shape as `ModuleLibraryDeepLink`: no declared fields, so its only content is
     * `unknownFields`.
     */
    public data class RecommendationsDeepLink(
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): RecommendationsDeepLink = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<RecommendationsDeepLink> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<RecommendationsDeepLink> {
            public val defaultInstance: RecommendationsDeepLink by lazy { RecommendationsDeepLink() }

            override fun decodeWith(u: MessageDecoder): RecommendationsDeepLink = RecommendationsDeepLink.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<RecommendationsDeepLink> = MessageDescriptor(
                fullName = "noom_contracts.backend.curriculum.service.AppDeepLinkProto.RecommendationsDeepLink",
                messageClass = AppDeepLinkProto.RecommendationsDeepLink::class,
                messageCompanion = this,
                fields = buildList(0) {
                }
            )
        }
    }

    public companion object : Message.Companion<AppDeepLinkProto> {
        /**
         * Has `type` null, so both `moduleLibrary` and `recommendations` read as null on it.
         */
        public val defaultInstance: AppDeepLinkProto by lazy { AppDeepLinkProto() }

        override fun decodeWith(u: MessageDecoder): AppDeepLinkProto = AppDeepLinkProto.decodeWithImpl(u)

        /**
         * The list is sized for the two oneof members added below, in field-number order.
         */
        override val descriptor: MessageDescriptor<AppDeepLinkProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.curriculum.service.AppDeepLinkProto",
            messageClass = AppDeepLinkProto::class,
            messageCompanion = this,
            fields = buildList(2) {
                // `oneofMember = true` marks field 1 as a oneof case. Its `value` getter is
                // non-null only when `type` is `ModuleLibrary`, so at most one of fields 1 and 2
                // reads as present.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "module_library",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = AppDeepLinkProto.ModuleLibraryDeepLink.Companion),
                        value = AppDeepLinkProto::moduleLibrary,
                        oneofMember = true,
                        jsonName = "moduleLibrary"
                    )
                )
                // Field 2 mirrors field 1: its getter is non-null only when `type` is
                // `Recommendations`. Its JSON key equals the proto name because that name is a
                // single word.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "recommendations",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = AppDeepLinkProto.RecommendationsDeepLink.Companion),
                        value = AppDeepLinkProto::recommendations,
                        oneofMember = true,
                        jsonName = "recommendations"
                    )
                )
            }
        )
    }
}
