/*
 * Holds an optional commit SHA as a pbandk message. The companion's descriptor maps field 1,
 * commit_sha with JSON name commitSha, to the property. Decoding and merging go through
 * decodeWithImpl and protoMergeImpl, and the default instance is created lazily once.
 */
package com.solveren.contracts.android.backend.soa

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Protocol buffer holding a commit SHA.
 *
 * @param commitSha the commit sha, if available
 */
@Export

data class CommitShaResponseProto(
        val commitSha: String? = null,
        override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * The + operator is the message merge, not string concatenation.
     */
    override operator fun plus(other: Message?): CommitShaResponseProto =
        protoMergeImpl(other)
    override val descriptor: MessageDescriptor<CommitShaResponseProto> get() = Companion.descriptor
    /**
     * The size is worked out on first read and then cached, which holds only because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<CommitShaResponseProto> {

        /**
         * hasPresence marks the field as having presence, which is why commitSha is nullable. The
         * descriptor refers to itself through a property reference, so each field can point back
         * to it while it is still being built.
         */
        override val descriptor: MessageDescriptor<CommitShaResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.soa.CommitShaResponseProto",
                messageClass = CommitShaResponseProto::class,
                messageCompanion = this,
                fields = listOf(

                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "commit_sha",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "commitSha",
                            value = CommitShaResponseProto::commitSha
                        )
                )
            )

        /**
         * Built on first use, with a null commitSha and empty unknown fields.
         */
        val defaultInstance: CommitShaResponseProto by lazy { CommitShaResponseProto() }

        override fun decodeWith(u: MessageDecoder): CommitShaResponseProto = decodeWithImpl(u)
    }
}
