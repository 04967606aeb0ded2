/*
 * Defines an immutable protobuf message with two optional boolean flags on the pbandk runtime. The
 * companion's descriptor binds field numbers 1 and 2 to the Kotlin properties for binary and JSON
 * encoding. Decoding goes through decodeWithImpl and the plus operator through protoMergeImpl, and
 * each of them builds a new instance rather than changing an existing one.
 */
package com.solveren.contracts.android.usermodel.baselined.demographics

import pbandk.Export

@Export
data class PhysicalLimitationsProto(
    val hasPhysicalLimitations: Boolean? = null,
    val hasVeryLowMobility: Boolean? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging with a null message or one of another type returns this instance unchanged.
     */
    override operator fun plus(other: pbandk.Message?): PhysicalLimitationsProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<PhysicalLimitationsProto> get() = Companion.descriptor
    /**
     * All properties are vals, so the size computed on first access stays valid for the instance's
     * lifetime.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<PhysicalLimitationsProto> {
        /**
         * The all-null instance that orDefault returns for a null receiver.
         */
        val defaultInstance: PhysicalLimitationsProto by lazy { PhysicalLimitationsProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): PhysicalLimitationsProto = PhysicalLimitationsProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<PhysicalLimitationsProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.usermodel.baselined.demographics.PhysicalLimitationsProto",
            messageClass = PhysicalLimitationsProto::class,
            messageCompanion = this,
            fields = buildList(2) {
                // hasPresence = true keeps an unset flag as null rather than false, so "not
                // answered" stays distinct from an explicit false.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "has_physical_limitations",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "hasPhysicalLimitations",
                        value = PhysicalLimitationsProto::hasPhysicalLimitations
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "has_very_low_mobility",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "hasVeryLowMobility",
                        value = PhysicalLimitationsProto::hasVeryLowMobility
                    )
                )
            }
        )
    }
}
