/*
 * Defines the immutable response carrying an optional active batch membership, wired into pbandk
 * for merging, sizing and decoding. The companion is both the decoding entry point and the holder
 * of the descriptor that maps wire field 1 to activeMembership as a nested BatchMembershipProto.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import pbandk.Export

/**
 * Holds the active batch membership, if one exists.
 */
@Export
public data class ActiveBatchMembershipResponseProto(
    // when null, the user isn't a member of an active batch
    val activeMembership: BatchMembershipProto? = null,

    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to the protoMergeImpl extension for this type.
     */
    override operator fun plus(other: pbandk.Message?): ActiveBatchMembershipResponseProto = protoMergeImpl(other)
    /**
     * Computed on first access and then reused, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<ActiveBatchMembershipResponseProto> get() = Companion.descriptor

    companion object : pbandk.Message.Companion<ActiveBatchMembershipResponseProto> {
        /**
         * Decoding is delegated to the decodeWithImpl extension on the companion.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): ActiveBatchMembershipResponseProto = ActiveBatchMembershipResponseProto.decodeWithImpl(u)

        /**
         * Built once on first use, with no membership and no unknown fields.
         */
        val defaultInstance by lazy { ActiveBatchMembershipResponseProto() }

        /**
         * The field type points at BatchMembershipProto's companion, so field 1 is read as that
         * nested message, and jsonName gives its camel-case JSON key.
         */
        override val descriptor: pbandk.MessageDescriptor<ActiveBatchMembershipResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.enrollment.deployments.ActiveBatchMembershipResponseProto",
                messageClass = ActiveBatchMembershipResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "active_membership",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(com.solveren.contracts.android.backend.enrollment.deployments.BatchMembershipProto.Companion),
                        jsonName = "activeMembership",
                        value = ActiveBatchMembershipResponseProto::activeMembership
                    )
                )
            )
    }
}
