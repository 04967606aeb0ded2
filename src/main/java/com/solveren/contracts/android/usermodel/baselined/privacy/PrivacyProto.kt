/*
 * Defines an immutable pbandk protobuf message with one optional nested message, the latest
 * data-sharing election, plus any unknown fields; the companion's descriptor maps that field to
 * its wire number and JSON name.
 */
package com.solveren.contracts.android.usermodel.baselined.privacy

import pbandk.Export

@Export
public data class PrivacyProto(
    public val latestDataSharingElection: LatestDataSharingElectionProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to protoMergeImpl, so merge rules live outside this class.
     */
    public override operator fun plus(other: pbandk.Message?): PrivacyProto = protoMergeImpl(other)
    public override val descriptor: pbandk.MessageDescriptor<PrivacyProto>
        get() = Companion.descriptor
    /**
     * Computed once on first access, which is fine because every property is a read-only val.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<PrivacyProto> {
        /**
         * An instance with a null election and no unknown fields.
         */
        public val defaultInstance: PrivacyProto by lazy { PrivacyProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): PrivacyProto = decodeWithImpl(u)
        /**
         * The field is number 1 on the wire and latestDataSharingElection in JSON, and its value
         * is decoded through LatestDataSharingElectionProto's companion.
         */
        override val descriptor: pbandk.MessageDescriptor<PrivacyProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.usermodel.baselined.privacy.PrivacyProto",
            messageClass = PrivacyProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "latest_data_sharing_election",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = LatestDataSharingElectionProto.Companion),
                    jsonName = "latestDataSharingElection",
                    value = PrivacyProto::latestDataSharingElection
                )
            )
        )
    }
}
