/*
 * Defines an immutable protobuf message for an engagement score record using pbandk, with four
 * optional fields and a map that keeps any fields the schema does not know. The companion's
 * descriptor ties wire field numbers 1 to 4 to the Kotlin properties, their wire types and their
 * JSON names, and pbandk reads it when encoding, sizing and decoding. Decoding and merging are
 * delegated to the extension functions decodeWithImpl and protoMergeImpl, which are defined
 * alongside. The constructor's property order differs from the field numbers: eventTimestamp comes
 * first in the constructor but is field 4.
 */
package com.solveren.contracts.android.data_eng.platform.engagement

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Every field defaults to null, and null means absent on the wire, not zero or an empty string, so
 * an instance built with no arguments equals defaultInstance.
 */
@Export
data class EngagementScoreProto(
    val eventTimestamp: Timestamp? = null,
    val accessCode: String? = null,
    val engagementScore: Double? = null,
    val dataUpToDatetime: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The fields that other has set override this instance's fields; protoMergeImpl gives the
     * exact rules.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is computed once per instance, on first access; because every property is a
     * read-only val, the cached value stays consistent.
     */
    override val protoSize by lazy { super.protoSize }

    override val descriptor get() = EngagementScoreProto.descriptor
    companion object Companion : Message.Companion<EngagementScoreProto> {
        /**
         * A shared instance with every field null, created on first use; orDefault returns it in
         * place of null.
         */
        val defaultInstance by lazy { EngagementScoreProto() }

        override val descriptor: MessageDescriptor<EngagementScoreProto> =
            MessageDescriptor(
                fullName = "noom_contracts.data_eng.platform.engagement.EngagementScoreProto",
                messageClass = com.solveren.contracts.android.data_eng.platform.engagement.EngagementScoreProto::class,
                messageCompanion = this,
                fields = buildList(4) {
                    // hasPresence = true keeps an unset value (null) distinct from an empty
                    // string, which matches the nullable property type.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "accessCode",
                            value = com.solveren.contracts.android.data_eng.platform.engagement.EngagementScoreProto::accessCode
                        )
                    )
                    // With presence, a stored 0.0 is still encoded and is decoded back as 0.0
                    // rather than null.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "engagement_score",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                            jsonName = "engagementScore",
                            value = com.solveren.contracts.android.data_eng.platform.engagement.EngagementScoreProto::engagementScore
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "data_up_to_datetime",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "dataUpToDatetime",
                            value = com.solveren.contracts.android.data_eng.platform.engagement.EngagementScoreProto::dataUpToDatetime
                        )
                    )
                    // Field 4 holds a nested Timestamp message, which decodeWithImpl receives as a
                    // pbandk.wkt.Timestamp and which protoMergeImpl merges recursively.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "event_timestamp",
                            number = 4,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = pbandk.wkt.Timestamp.Companion
                            ),
                            jsonName = "eventTimestamp",
                            value = com.solveren.contracts.android.data_eng.platform.engagement.EngagementScoreProto::eventTimestamp
                        )
                    )
                }
            )
        override fun decodeWith(u: MessageDecoder): EngagementScoreProto = decodeWithImpl(u)
    }
}
