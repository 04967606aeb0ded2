/*
 * Defines a protobuf message, built on pbandk, for a share-link redirect page view event. It
 * carries a string-to-string map of query parameters and an optional share source. The companion's
 * descriptor gives pbandk the field numbers, types and JSON names it uses to encode, decode and
 * convert the message to JSON. Decoding and merging are handed to the decodeWithImpl and
 * protoMergeImpl extensions. The nested QueryParamsEntry models one map entry, since protobuf
 * sends map fields as repeated key/value entry messages.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Equality and hashing come from the data class over all three constructor properties, including
 * unknownFields, so two events with the same known fields but different unknown fields are not
 * equal.
 */
@Export
data class ShareLinkRedirectPageViewedProto(
	val queryParams: Map<String, String> = emptyMap(),
	val shareSource: String? = null,
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override operator fun plus(other: Message?): ShareLinkRedirectPageViewedProto =
		protoMergeImpl(other)

	override val descriptor: MessageDescriptor<ShareLinkRedirectPageViewedProto> get() = Companion.descriptor

	/**
	 * The size is computed once, on first access; this holds because every property is a val and
	 * the encoded size cannot change after construction.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	companion object : Message.Companion<ShareLinkRedirectPageViewedProto> {
		override fun decodeWith(u: MessageDecoder): ShareLinkRedirectPageViewedProto =
			decodeWithImpl(u)

		/**
		 * A shared instance with an empty query map and a null shareSource.
		 */
		val defaultInstance: ShareLinkRedirectPageViewedProto by lazy {
			ShareLinkRedirectPageViewedProto()
		}

		/**
		 * shareSource is declared with presence, so null means absent and differs from an empty
		 * string. Each field refers back through this::descriptor, a property reference, because
		 * the descriptor is still being built here.
		 */
		override val descriptor: MessageDescriptor<ShareLinkRedirectPageViewedProto> =
			MessageDescriptor(
				fullName = "noom_contracts.events.buyflow.ShareLinkRedirectPageViewedProto",
				messageClass = ShareLinkRedirectPageViewedProto::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "query_params",
						number = 1,
						type = FieldDescriptor.Type.Map<String, String>(
							keyType =
							FieldDescriptor.Type.Primitive.String(),
							valueType =
							FieldDescriptor.Type.Primitive.String()
						),
						jsonName = "queryParams",
						value = ShareLinkRedirectPageViewedProto::queryParams
					),

					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "share_source",
						number = 2,
						type = FieldDescriptor.Type.Primitive.String(
							hasPresence = true
						),
						jsonName = "shareSource",
						value = ShareLinkRedirectPageViewedProto::shareSource
					)
				)
			)
	}

	/**
	 * Implements Map.Entry so an entry can be used wherever a Map.Entry<String, String> is
	 * expected; key and value default to empty strings.
	 */
	data class QueryParamsEntry(
		override val key: String = "",
		override val value: String = "",
		override val unknownFields: Map<Int, UnknownField> = emptyMap()
	) : Message, Map.Entry<String, String> {
		override operator fun plus(other: Message?): QueryParamsEntry = protoMergeImpl(other)

		override val descriptor: MessageDescriptor<QueryParamsEntry> get() = Companion.descriptor

		override val protoSize: Int by lazy { super.protoSize }

		companion object : Message.Companion<QueryParamsEntry> {
			override fun decodeWith(u: MessageDecoder): QueryParamsEntry = decodeWithImpl(u)

			val defaultInstance: QueryParamsEntry by lazy { QueryParamsEntry() }

			override val descriptor: MessageDescriptor<QueryParamsEntry> =
				MessageDescriptor(
					fullName =
					"noom_contracts.events.buyflow.ShareLinkRedirectPageViewedProto.QueryParamsEntry",
					messageClass = QueryParamsEntry::class,
					messageCompanion = this,
					fields = listOf(
						FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "key",
							number = 1,
							type =
							FieldDescriptor.Type.Primitive.String(),
							jsonName = "key",
							value = QueryParamsEntry::key
						),
						FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "value",
							number = 2,
							type =
							FieldDescriptor.Type.Primitive.String(),
							jsonName = "value",
							value = QueryParamsEntry::value
						)
					)
				)
		}
	}
}
