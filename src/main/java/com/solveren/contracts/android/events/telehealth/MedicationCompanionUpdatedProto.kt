/*
 * Defines the immutable medication-companion updated event, which carries an access code, an
 * enabled flag, an update reason and any unparsed unknown fields. The companion's descriptor maps
 * field numbers 1 to 3 onto these properties for generic encoding and JSON. Decoding and merging
 * are delegated to helper functions defined on the companion and the class.
 */
package com.solveren.contracts.android.events.telehealth

import com.solveren.contracts.android.backend.medication_companion.MedicationCompanionUpdateReasonEnumProto
import pbandk.Export

@Export
data class MedicationCompanionUpdatedProto(
    val accessCode: String = "",
    val enabled: Boolean = false,
    val reason: MedicationCompanionUpdateReasonEnumProto.Value = MedicationCompanionUpdateReasonEnumProto.Value.fromValue(0),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Delegates to protoMergeImpl, so a null or differently typed message leaves this unchanged.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Computed once on first access; every property is a val, so the size cannot change
     * afterwards.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * Unknown fields count toward equality, so two messages with equal known fields but different
     * unparsed data are not equal.
     */
    override fun equals(other: Any?) = other is MedicationCompanionUpdatedProto &&
            accessCode == other.accessCode &&
            enabled == other.enabled &&
            reason == other.reason &&
            unknownFields == other.unknownFields
    /**
     * Folds the four hashes with multiplier 31. For example, if the hashes were 1, 0, 2 and 3, the
     * result is ((1*31+0)*31+2)*31+3 = 29856.
     */
    override fun hashCode() = ((accessCode.hashCode() * 31 + enabled.hashCode()) * 31 + reason.hashCode()) * 31 + unknownFields.hashCode()
    override fun toString() = "MedicationCompanionUpdatedProto(accessCode=$accessCode, enabled=$enabled, reason=$reason, unknownFields=$unknownFields)"
    override val descriptor get() = Companion.descriptor
    
    companion object : pbandk.Message.Companion<MedicationCompanionUpdatedProto> {
        val defaultInstance by lazy { MedicationCompanionUpdatedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): MedicationCompanionUpdatedProto = decodeWithImpl(u)
        
        /**
         * The field numbers here must match the branches in decodeWithImpl. The enum field
         * resolves raw numbers through the reason enum's companion.
         */
        override val descriptor: pbandk.MessageDescriptor<MedicationCompanionUpdatedProto> =
            pbandk.MessageDescriptor<MedicationCompanionUpdatedProto>(
                fullName = "noom_contracts.events.telehealth.MedicationCompanionUpdatedProto",
                messageClass = MedicationCompanionUpdatedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = MedicationCompanionUpdatedProto::accessCode
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "enabled",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "enabled",
                        value = MedicationCompanionUpdatedProto::enabled
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "reason",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Enum(MedicationCompanionUpdateReasonEnumProto.Value.Companion),
                        jsonName = "reason",
                        value = MedicationCompanionUpdatedProto::reason
                    )
                )
            )
    }
}
