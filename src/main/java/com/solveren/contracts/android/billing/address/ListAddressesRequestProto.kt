/*
 * Describes an immutable protobuf request for a page of addresses, carrying an access code, page
 * size, page token and a deleted-entries flag; the companion's descriptor maps all four properties
 * to wire numbers and types, and decoding, merging and sizing are driven by it.
 */
package com.solveren.contracts.android.billing.address

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
public data class ListAddressesRequestProto(
	public val accessCode: String = "",
	public val pageSize: Int = 0,
	public val pageToken: String = "",
	public val showDeleted: Boolean = false,
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	/**
	 * Merges through the descriptor-driven helper, returning this message's own type.
	 */
	override operator fun plus(other: Message?): ListAddressesRequestProto = protoMergeImpl(other)
	override val descriptor: MessageDescriptor<ListAddressesRequestProto>
		get() = Companion.descriptor

	/**
	 * Worked out once per instance on first access; caching is valid because all fields are vals.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	public companion object : Message.Companion<ListAddressesRequestProto> {
		public val defaultInstance: ListAddressesRequestProto by lazy { ListAddressesRequestProto() }
		override fun decodeWith(u: MessageDecoder): ListAddressesRequestProto = ListAddressesRequestProto.decodeWithImpl(u)

		override val descriptor: MessageDescriptor<ListAddressesRequestProto> = MessageDescriptor("noom_contracts.billing.address.ListAddressesRequestProto", ListAddressesRequestProto::class, this,
		buildList(4) {
			 this += FieldDescriptor(this@Companion::descriptor, "access_code", 1, FieldDescriptor.Type.Primitive.String(), ListAddressesRequestProto::accessCode, false, "accessCode", FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))))
			 // Only access_code carries FieldOptions; the other three fields use default options,
			 // and their defaults of 0, empty and false are what an unset field decodes to in
			 // proto3.
			 this += FieldDescriptor(this@Companion::descriptor, "page_size", 2, FieldDescriptor.Type.Primitive.Int32(), ListAddressesRequestProto::pageSize, false, "pageSize")
			 this += FieldDescriptor(this@Companion::descriptor, "page_token", 3, FieldDescriptor.Type.Primitive.String(), ListAddressesRequestProto::pageToken, false, "pageToken")
			 this += FieldDescriptor(this@Companion::descriptor, "show_deleted", 4, FieldDescriptor.Type.Primitive.Bool(), ListAddressesRequestProto::showDeleted, false, "showDeleted")
		}
	)}
}
