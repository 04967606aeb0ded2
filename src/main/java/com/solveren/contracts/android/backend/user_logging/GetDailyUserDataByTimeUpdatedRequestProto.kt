/*
 * Holds a protobuf request with an access code and an optional start and end timestamp for the
 * server update time, built on pbandk. The companion's descriptor lists the three fields with
 * their wire numbers and JSON names, and pbandk's generic encode, decode and merge code reads it.
 * Fields the schema doesn't name are kept in unknownFields. The default instance has an empty
 * access code and null timestamps.
 */
package com.solveren.contracts.android.backend.user_logging

import pbandk.Export

@Export
data class GetDailyUserDataByTimeUpdatedRequestProto(
    val accessCode: String = "",
    val startServerTimeUpdated: pbandk.wkt.Timestamp? = null,
    val endServerTimeUpdated: pbandk.wkt.Timestamp? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merges another message into this one by delegating to protoMergeImpl, so the per-field merge
     * rules live there.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * The size is computed on first access and then cached, because every constructor property is
     * a val.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * Each instance returns the one shared companion descriptor.
     */
    override val descriptor
        get() = Companion.descriptor
    companion object : pbandk.Message.Companion<GetDailyUserDataByTimeUpdatedRequestProto> {
        val defaultInstance: GetDailyUserDataByTimeUpdatedRequestProto by lazy { GetDailyUserDataByTimeUpdatedRequestProto() }
        /**
         * Decoding delegates to decodeWithImpl, which builds the instance from the decoder's field
         * values.
         */
        override fun decodeWith(u: pbandk.MessageDecoder) = GetDailyUserDataByTimeUpdatedRequestProto.decodeWithImpl(u)

        /**
         * Field numbers 1 to 3 are the wire identity, and changing one breaks data that is already
         * encoded. Each field refers to this::descriptor as a property reference, so the
         * descriptor is not read while it is still being built.
         */
        override val descriptor: pbandk.MessageDescriptor<GetDailyUserDataByTimeUpdatedRequestProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.backend.user_logging.GetDailyUserDataByTimeUpdatedRequestProto",
            messageClass = GetDailyUserDataByTimeUpdatedRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "access_code",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "accessCode",
                    value = GetDailyUserDataByTimeUpdatedRequestProto::accessCode
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "start_server_time_updated",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Message(pbandk.wkt.Timestamp.Companion),
                    jsonName = "startServerTimeUpdated",
                    value = GetDailyUserDataByTimeUpdatedRequestProto::startServerTimeUpdated
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "end_server_time_updated",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Message(pbandk.wkt.Timestamp.Companion),
                    jsonName = "endServerTimeUpdated",
                    value = GetDailyUserDataByTimeUpdatedRequestProto::endServerTimeUpdated
                )
            )
        )
    }
}
