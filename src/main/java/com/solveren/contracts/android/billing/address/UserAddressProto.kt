/*
 * Holds one address record as an immutable protobuf message: an access code, a nested
 * AddressProto, and creation and update times as well-known Timestamp messages. The companion
 * descriptor lists the four fields by number and JSON name, and decodeWith and plus hand the work
 * to helpers that read that descriptor.
 */
package com.solveren.contracts.android.billing.address

import pbandk.Export
import pbandk.wkt.Timestamp

@Export
data class UserAddressProto(
    val accessCode: String = "",
    val address: AddressProto? = null,
    val timeCreated: Timestamp? = null,
    val timeUpdated: Timestamp? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to protoMergeImpl and yields a new UserAddressProto; the receiver stays
     * as it was, since all its properties are vals.
     */
    override operator fun plus(other: pbandk.Message?): UserAddressProto = protoMergeImpl(other)
    /**
     * Computed lazily and cached per instance, which holds because the nested messages are
     * immutable vals too.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<UserAddressProto> {
        /**
         * Built once on first access with every property at its default, so address, timeCreated
         * and timeUpdated are null and unknownFields is empty.
         */
        val defaultInstance: UserAddressProto by lazy { UserAddressProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): UserAddressProto = UserAddressProto.decodeWithImpl(u)

        /**
         * Fields 2 to 4 are message-typed and map to nullable properties, where null means the
         * field was not set. Numbers 1 to 4 are the wire tags, and this::descriptor is a reference
         * because the descriptor is still under construction.
         */
        override val descriptor: pbandk.MessageDescriptor<UserAddressProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.billing.address.UserAddressProto",
                messageClass = UserAddressProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = UserAddressProto::accessCode
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "address",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(AddressProto),
                        jsonName = "address",
                        value = UserAddressProto::address
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "time_created",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Message(Timestamp),
                        jsonName = "timeCreated",
                        value = UserAddressProto::timeCreated
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "time_updated",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Message(Timestamp),
                        jsonName = "timeUpdated",
                        value = UserAddressProto::timeUpdated
                    )
                )
            )
    }
}
