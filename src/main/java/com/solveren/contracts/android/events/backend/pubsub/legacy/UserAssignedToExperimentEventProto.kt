/*
 * Describes an event reporting a user's experiment assignments: the experiments newly assigned,
 * the full set, and an optional access code, for the pbandk protobuf runtime. Both lists hold
 * ExperimentNameAndVariationProto messages, and each defaults to empty. The companion descriptor
 * lists three fields by number so the library can size, encode and render the message as JSON
 * generically. Decoding goes through decodeWith to decodeWithImpl, and plus delegates to
 * protoMergeImpl.
 */
package com.solveren.contracts.android.events.backend.pubsub.legacy

import com.solveren.contracts.android.backend.experiments.common.ExperimentNameAndVariationProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
public data class UserAssignedToExperimentEventProto(
    public val newlyAssignedExperiments: List<ExperimentNameAndVariationProto> = emptyList(),
    public val allExperiments: List<ExperimentNameAndVariationProto> = emptyList(),
    public val accessCode: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): UserAssignedToExperimentEventProto = protoMergeImpl(other)
    /**
     * The size is cached lazily on first read; because the instance is immutable, the cached value
     * never goes stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<UserAssignedToExperimentEventProto> {
        /**
         * Field numbers come from this descriptor, not from constructor order: accessCode is field
         * 1 even though it is the last constructor parameter. Its options are kept only as raw
         * unknown-field bytes, and the two list fields are repeated message fields whose elements
         * use ExperimentNameAndVariationProto's own companion for encoding.
         */
        @Suppress("INACCESSIBLE_TYPE")
        override val descriptor: MessageDescriptor<UserAssignedToExperimentEventProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.backend.pubsub.legacy.UserAssignedToExperimentEventProto",
                messageClass = UserAssignedToExperimentEventProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "accessCode",
                        value = UserAssignedToExperimentEventProto::accessCode,
                        options = FieldOptions(unknownFields = mapOf(1024 to UnknownField(1024, listOf(UnknownField.Value(2, byteArrayOf(2, 8, 1))))))
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "newly_assigned_experiments",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = ExperimentNameAndVariationProto.Companion)),
                        jsonName = "newlyAssignedExperiments",
                        value = UserAssignedToExperimentEventProto::newlyAssignedExperiments
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "all_experiments",
                        number = 3,
                        type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = ExperimentNameAndVariationProto.Companion)),
                        jsonName = "allExperiments",
                        value = UserAssignedToExperimentEventProto::allExperiments
                    )
                )
            )

        /**
         * Created once on first use with empty lists and a null access code.
         */
        public val defaultInstance: UserAssignedToExperimentEventProto by lazy { UserAssignedToExperimentEventProto() }
        /**
         * The decoder drives parsing, and decodeWithImpl builds the resulting instance.
         */
        override fun decodeWith(u: MessageDecoder): UserAssignedToExperimentEventProto = decodeWithImpl(u)
    }
}
