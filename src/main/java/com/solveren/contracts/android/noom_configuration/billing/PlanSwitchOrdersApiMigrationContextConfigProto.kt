/*
 * A protobuf message whose only field, number 1, is a repeated list of
 * SwitchTypeEnableConfigProto, empty by default. The companion holds the descriptor that links
 * that field number to the list property and its JSON name. Merging and decoding go through the
 * protoMergeImpl and decodeWithImpl extension functions, and defaultInstance gives a shared empty
 * message.
 */
package com.solveren.contracts.android.noom_configuration.billing

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Represents the PlanSwitchOrdersApiMigrationContextConfigProto class. This class holds list of switchTypeEnableConfig.
 *
 * @property [switchTypeEnableConfig] List of switch type enable config.
 */
@Export
data class PlanSwitchOrdersApiMigrationContextConfigProto(
    public val switchTypeEnableConfig: List<SwitchTypeEnableConfigProto> = listOf(),
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, called with whatever Message the caller passes,
     * including null.
     */
    override operator fun plus(other: Message?): PlanSwitchOrdersApiMigrationContextConfigProto = protoMergeImpl(other)

    /**
     * Each instance points to the single descriptor built in the companion.
     */
    override val descriptor: MessageDescriptor<PlanSwitchOrdersApiMigrationContextConfigProto>
        get() = PlanSwitchOrdersApiMigrationContextConfigProto.descriptor

    /**
     * Lazy, so the encoded size is worked out on first read and then reused.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<PlanSwitchOrdersApiMigrationContextConfigProto> {
        /**
         * Created on first use, holding an empty list and an empty unknown-field map.
         */
        public val defaultInstance: PlanSwitchOrdersApiMigrationContextConfigProto by lazy {
            PlanSwitchOrdersApiMigrationContextConfigProto()
        }

        override fun decodeWith(u: MessageDecoder): PlanSwitchOrdersApiMigrationContextConfigProto =
            decodeWithImpl(u)

        /**
         * The two string pieces join into one full message name. Because the field type is
         * Repeated over Message, each list element is carried as its own entry under field number
         * 1.
         */
        override val descriptor: MessageDescriptor<PlanSwitchOrdersApiMigrationContextConfigProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.billing" +
                    ".PlanSwitchOrdersApiMigrationContextConfigProto",
                messageClass = PlanSwitchOrdersApiMigrationContextConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "switch_type_enable_config",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(SwitchTypeEnableConfigProto)
                        ),
                        value = PlanSwitchOrdersApiMigrationContextConfigProto::switchTypeEnableConfig,
                        jsonName = "switchTypeEnableConfig"
                    )
                )
            )
    }
}
