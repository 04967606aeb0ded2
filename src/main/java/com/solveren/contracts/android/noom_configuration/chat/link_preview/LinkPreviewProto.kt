/*
 * Describes a link preview as a pbandk protobuf message. It holds a base URL, given either as a
 * path string or as a deep-link flag, and a list of query parameters that can each carry several
 * values. It also holds either display data or a flag that hides the preview. Each of the two
 * either-or choices lives in one sealed oneof slot, so only one case of each pair can be set at a
 * time. The companion descriptors map wire field numbers to Kotlin properties, and decoding and
 * merging are handed to pbandk helpers. The flat getters at the end read each oneof case out of
 * its slot.
 */
package com.solveren.contracts.android.noom_configuration.chat.link_preview

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The message is immutable; baseUrl and linkPreviewData stay null when neither case of their pair
 * was set.
 */
@Export
data class LinkPreviewProto(
    val queryParams: List<QueryParam> = emptyList(),
    val baseUrl: BaseUrl<*>? = null,
    val linkPreviewData: LinkPreviewData<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is computed on first access and then cached, which holds only because every
     * property is a val and cannot change afterwards.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Title, description and image URL are nullable and declared with presence, so an unset field
     * stays null instead of reading as a default string.
     */
    data class DisplayData(
        val title: String? = null,
        val description: String? = null,
        val imageUrl: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }

        override val descriptor: MessageDescriptor<DisplayData>
            get() = DisplayData.descriptor

        companion object : Message.Companion<DisplayData> {
            /**
             * A shared empty instance, built once on first use.
             */
            val defaultInstance: DisplayData by lazy { DisplayData() }

            override fun decodeWith(u: MessageDecoder): DisplayData = DisplayData.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<DisplayData> =
                MessageDescriptor(
                    "noom_contracts.noom_configuration.chat.link_preview.LinkPreviewProto.DisplayData",
                    DisplayData::class,
                    Companion,
                    listOf(
                        FieldDescriptor(Companion::descriptor, "title", 1, FieldDescriptor.Type.Primitive.String(true), DisplayData::title, false, "title"),
                        FieldDescriptor(Companion::descriptor, "description", 2, FieldDescriptor.Type.Primitive.String(true), DisplayData::description, false, "description"),
                        FieldDescriptor(Companion::descriptor, "image_url", 3, FieldDescriptor.Type.Primitive.String(true), DisplayData::imageUrl, false, "imageUrl")
                    )
                )
        }
    }

    /**
     * Holds one key and its values in order; both default to non-null values, so reading an unset
     * field never yields null.
     */
    data class QueryParam(
        val paramKey: String = "",
        val paramValues: List<String> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }

        override val descriptor: MessageDescriptor<QueryParam>
            get() = QueryParam.descriptor

        companion object : Message.Companion<QueryParam> {
            val defaultInstance: QueryParam by lazy { QueryParam() }

            override fun decodeWith(u: MessageDecoder): QueryParam = QueryParam.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<QueryParam> =
                MessageDescriptor(
                    "noom_contracts.noom_configuration.chat.link_preview.LinkPreviewProto.QueryParam",
                    QueryParam::class,
                    Companion,
                    listOf(
                        FieldDescriptor(Companion::descriptor, "param_key", 1, FieldDescriptor.Type.Primitive.String(), QueryParam::paramKey, false, "paramKey"),
                        FieldDescriptor(Companion::descriptor, "param_values", 2, FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String()), QueryParam::paramValues, false, "paramValues")
                    )
                )
        }
    }

    /**
     * The oneof for fields 1 and 2: holding UrlPath rules out IsDeepLink, and the reverse.
     */
    sealed class BaseUrl<V>(value: V) : Message.OneOf<V>(value) {
        class UrlPath(urlPath: String = "") : BaseUrl<String>(urlPath)
        class IsDeepLink(isDeepLink: Boolean = false) : BaseUrl<Boolean>(isDeepLink)
    }

    /**
     * The oneof for fields 4 and 5; its DisplayData case shares a name with the nested message
     * class, which is why the payload type is fully qualified.
     */
    sealed class LinkPreviewData<V>(value: V) : Message.OneOf<V>(value) {
        class DisplayData(displayData: com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewProto.DisplayData) : LinkPreviewData<com.solveren.contracts.android.noom_configuration.chat.link_preview.LinkPreviewProto.DisplayData>(displayData)
        class HideLinkPreview(hideLinkPreview: Boolean = false) : LinkPreviewData<Boolean>(hideLinkPreview)
    }
    companion object : Message.Companion<LinkPreviewProto> {
        val defaultInstance: LinkPreviewProto by lazy { LinkPreviewProto() }

        override fun decodeWith(u: MessageDecoder): LinkPreviewProto = LinkPreviewProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<LinkPreviewProto> =
            MessageDescriptor(
                "noom_contracts.noom_configuration.chat.link_preview.LinkPreviewProto",
                LinkPreviewProto::class,
                Companion,
                listOf(
                    FieldDescriptor(Companion::descriptor, "url_path", 1, FieldDescriptor.Type.Primitive.String(true), LinkPreviewProto::urlPath, true, "urlPath"),
                    FieldDescriptor(Companion::descriptor, "is_deep_link", 2, FieldDescriptor.Type.Primitive.Bool(true), LinkPreviewProto::isDeepLink, true, "isDeepLink"),
                    FieldDescriptor(Companion::descriptor, "query_params", 3, FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(QueryParam.Companion)), LinkPreviewProto::queryParams, false, "queryParams"),
                    FieldDescriptor(Companion::descriptor, "display_data", 4, FieldDescriptor.Type.Message(DisplayData.Companion), LinkPreviewProto::displayData, true, "displayData"),
                    FieldDescriptor(Companion::descriptor, "hide_link_preview", 5, FieldDescriptor.Type.Primitive.Bool(true), LinkPreviewProto::hideLinkPreview, true, "hideLinkPreview")
                )
            )
    }

    override val descriptor: MessageDescriptor<LinkPreviewProto>
        get() = LinkPreviewProto.descriptor

    /**
     * Each getter casts its slot to one case and yields null for the other case or for an empty
     * slot; for example, with baseUrl = BaseUrl.IsDeepLink(true), isDeepLink returns true and
     * urlPath returns null.
     */
    val urlPath: String? get() = (baseUrl as? BaseUrl.UrlPath)?.value
    val isDeepLink: Boolean? get() = (baseUrl as? BaseUrl.IsDeepLink)?.value
    val displayData: LinkPreviewProto.DisplayData? get() = (linkPreviewData as? LinkPreviewData.DisplayData)?.value
    val hideLinkPreview: Boolean? get() = (linkPreviewData as? LinkPreviewData.HideLinkPreview)?.value
}
