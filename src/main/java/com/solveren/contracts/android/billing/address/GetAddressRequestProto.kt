/*
 * Describes an immutable protobuf request naming one address by id together with an access code;
 * the companion's descriptor maps each property to its wire number and type, and decoding, merging
 * and size calculation all work from that descriptor.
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
public data class GetAddressRequestProto(
	public val accessCode: String = "",
	public val addressId: String = "",
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override operator fun plus(other: Message?): GetAddressRequestProto = protoMergeImpl(other)
	override val descriptor: MessageDescriptor<GetAddressRequestProto>
		get() = Companion.descriptor

	/**
	 * Computed once per instance on first use, which holds because every property is a val.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	public companion object : Message.Companion<GetAddressRequestProto> {
		public val defaultInstance: GetAddressRequestProto by lazy { GetAddressRequestProto() }
		override fun decodeWith(u: MessageDecoder): GetAddressRequestProto = GetAddressRequestProto.decodeWithImpl(u)

		override val descriptor: MessageDescriptor<GetAddressRequestProto> = MessageDescriptor("noom_contracts.billing.address.GetAddressRequestProto", GetAddressRequestProto::class, this,
		buildList(2) {
			 // Numbers 1 and 2 are the wire tags and must stay fixed for already-encoded data to
			 // decode; descriptor is passed as a property reference because it is still being
			 // built at this point.
			 this += FieldDescriptor(this@Companion::descriptor, "access_code", 1, FieldDescriptor.Type.Primitive.String(), GetAddressRequestProto::accessCode, false, "accessCode", FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))))
			 this += FieldDescriptor(this@Companion::descriptor, "address_id", 2, FieldDescriptor.Type.Primitive.String(), GetAddressRequestProto::addressId, false, "addressId", FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))))
		}
	)}
}
