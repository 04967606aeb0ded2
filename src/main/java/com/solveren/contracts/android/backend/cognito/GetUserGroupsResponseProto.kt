/*
 * Defines a protobuf response message that holds a list of UserPermissionGroupProto entries in
 * repeated field 1, and uses pbandk for encoding, decoding, JSON and merging. Each nested group is
 * decoded through UserPermissionGroupProto's companion, which the field descriptor names, and the
 * groups are collected in wire order. The companion's descriptor drives decodeWith, protoMergeImpl
 * and the lazily cached protoSize. The default is an empty list, which matches defaultInstance.
 */
package com.solveren.contracts.android.backend.cognito

import pbandk.Export

@Export
public data class GetUserGroupsResponseProto(
    val groups: List<UserPermissionGroupProto> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Under protobuf merge rules a repeated field is concatenated, so merging appends the other
     * message's groups after this message's groups rather than replacing them.
     */
    override operator fun plus(other: pbandk.Message?): GetUserGroupsResponseProto = protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }

    @Suppress("UNCHECKED_CAST", "DEPRECATION", "DEPRECATION_WARN")
    public companion object : pbandk.Message.Companion<GetUserGroupsResponseProto> {
        override fun decodeWith(u: pbandk.MessageDecoder): GetUserGroupsResponseProto = GetUserGroupsResponseProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<GetUserGroupsResponseProto> get() = _descriptor
        private val _descriptor: pbandk.MessageDescriptor<GetUserGroupsResponseProto> =
                pbandk.MessageDescriptor(
                        fullName = "noom_contracts.backend.cognito.GetUserGroupsResponseProto",
                        messageClass = GetUserGroupsResponseProto::class,
                        messageCompanion = this,
                        fields = listOf(
                pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "groups",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = UserPermissionGroupProto)),
                        jsonName = "groups",
                        value = GetUserGroupsResponseProto::groups,
                        // Custom field option kept as raw extension field 1052
                        options = pbandk.wkt.FieldOptions(unknownFields = mapOf(
                1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))))
        ))
        )
                        )
                )
        /**
         * Built on first use, with an empty groups list and no unknown fields.
         */
        public val defaultInstance: GetUserGroupsResponseProto by lazy { GetUserGroupsResponseProto() }
    }
    override val descriptor: pbandk.MessageDescriptor<GetUserGroupsResponseProto> get() = Companion.descriptor
}
