/*
 * Defines an immutable protobuf message with four optional fields, each null when unset. Its plus
 * operator delegates to protoMergeImpl and its companion's decodeWith delegates to decodeWithImpl.
 * The companion's descriptor gives pbandk each field's number, type and JSON name for encoding and
 * reflection. The field numbers listed in the descriptor must match the tags that decodeWithImpl
 * matches.
 */
package com.solveren.contracts.android.usermodel.baselined.privacy

import com.solveren.contracts.android.backend.privacy.PolicyEnumProto
import com.solveren.contracts.android.backend.privacy.StatusEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
data class LatestDataSharingElectionProto(
    val timestamp: Timestamp? = null,
    val status: StatusEnumProto.Value? = null,
    val policy: PolicyEnumProto.Value? = null,
    val ageInDays: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): LatestDataSharingElectionProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<LatestDataSharingElectionProto> get() = Companion.descriptor
    /**
     * The size is computed on the first read and then reused for that instance, which relies on
     * every property being a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<LatestDataSharingElectionProto> {
        /**
         * This is a lazily built instance with all fields null and no unknown fields, returned by
         * every orDefault call on a null receiver.
         */
        val defaultInstance: LatestDataSharingElectionProto by lazy { LatestDataSharingElectionProto() }

        override fun decodeWith(u: MessageDecoder): LatestDataSharingElectionProto = LatestDataSharingElectionProto.decodeWithImpl(u)

        /**
         * fullName is the message's qualified protobuf name, and the four FieldDescriptors are
         * listed in field-number order.
         */
        override val descriptor: MessageDescriptor<LatestDataSharingElectionProto> = MessageDescriptor(
            fullName = "noom_contracts.usermodel.baselined.privacy.LatestDataSharingElectionProto",
            messageClass = LatestDataSharingElectionProto::class,
            messageCompanion = this,
            fields = buildList(4) {
                // messageDescriptor takes a property reference rather than a value because
                // descriptor is still being constructed when this list is built.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "timestamp",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                        jsonName = "timestamp",
                        value = LatestDataSharingElectionProto::timestamp
                    )
                )
                // Setting hasPresence to true lets pbandk tell an unset enum apart from one set to
                // its zero value, matching the nullable property.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "status",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = StatusEnumProto.Value.Companion, hasPresence = true),
                        jsonName = "status",
                        value = LatestDataSharingElectionProto::status
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "policy",
                        number = 3,
                        type = FieldDescriptor.Type.Enum(enumCompanion = PolicyEnumProto.Value.Companion, hasPresence = true),
                        jsonName = "policy",
                        value = LatestDataSharingElectionProto::policy
                    )
                )
                // name is the snake_case protobuf field name and jsonName is its lowerCamelCase
                // JSON key.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "age_in_days",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "ageInDays",
                        value = LatestDataSharingElectionProto::ageInDays
                    )
                )
            }
        )
    }
}
