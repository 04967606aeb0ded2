/*
 * Defines an immutable protobuf message with an access code, a program UUID, a list of feature
 * flags and a list of assigned experiments, built on the pbandk `Message` interface. The class
 * does not encode, decode or merge itself. `decodeWith` hands off to `decodeWithImpl`, `plus`
 * hands off to `protoMergeImpl`, and the companion descriptor tells pbandk each field's wire
 * number, type and JSON name so it can handle the message generically. Fields the decoder does not
 * recognise are kept in `unknownFields`.
 */
package com.solveren.contracts.android.events.backend.program

import com.solveren.contracts.android.backend.experiments.common.ExperimentNameAndVariationProto
import pbandk.Export

@Export
data class FirstAppOpenProcessedProto(
    val accessCode: String = "",
    val programUuid: String = "",
    val featureFlags: List<String> = emptyList(),
    val experimentsAssigned: List<com.solveren.contracts.android.backend.experiments.common.ExperimentNameAndVariationProto> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * When `other` is this message type, the merged message takes its access code and program UUID
     * from `other`, appends `other`'s lists after this message's lists, and combines the
     * unknown-field maps. For example, flags [a] plus flags [b] gives [a, b]. A null or foreign
     * message returns this message unchanged.
     */
    override operator fun plus(other: pbandk.Message?): FirstAppOpenProcessedProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<FirstAppOpenProcessedProto> get() = Companion.descriptor
    /**
     * The size is computed once, on first access, and then cached; every field is a `val`, so the
     * cached value stays correct.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<FirstAppOpenProcessedProto> {
        /**
         * A single lazily created instance with every field at its default; `orDefault` returns it
         * in place of null.
         */
        val defaultInstance: FirstAppOpenProcessedProto by lazy { FirstAppOpenProcessedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): FirstAppOpenProcessedProto = decodeWithImpl(u)
        /**
         * The field numbers declared here must match the branches in `decodeWithImpl`. If one side
         * changes without the other, decoded values land in the wrong property.
         */
        override val descriptor: pbandk.MessageDescriptor<FirstAppOpenProcessedProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.backend.program.FirstAppOpenProcessedProto",
            messageClass = FirstAppOpenProcessedProto::class,
            messageCompanion = this,
            fields = buildList(4) {
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        value = FirstAppOpenProcessedProto::accessCode,
                        jsonName = "accessCode"
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "program_uuid",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        value = FirstAppOpenProcessedProto::programUuid,
                        jsonName = "programUuid"
                    )
                )
                // A repeated string field, whose values are appended in wire order as they are
                // decoded.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "feature_flags",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Repeated<String>(valueType = pbandk.FieldDescriptor.Type.Primitive.String()),
                        value = FirstAppOpenProcessedProto::featureFlags,
                        jsonName = "featureFlags"
                    )
                )
                // Each list element is a nested message, decoded through the
                // `ExperimentNameAndVariationProto` companion.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "experiments_assigned",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Repeated<com.solveren.contracts.android.backend.experiments.common.ExperimentNameAndVariationProto>(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = ExperimentNameAndVariationProto.Companion)),
                        value = FirstAppOpenProcessedProto::experimentsAssigned,
                        jsonName = "experimentsAssigned"
                    )
                )
            }
        )
    }
}
