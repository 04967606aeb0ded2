/*
 * Defines an immutable protobuf message for a tool's state, using pbandk: two boolean flags,
 * optional enable and disable date-times, and a deprecated nullable enabled flag. Any fields that
 * are not recognised are kept in unknownFields. Merging and decoding are handed to protoMergeImpl
 * and decodeWithImpl. The companion's descriptor maps each property to its wire number and JSON
 * name.
 */
package com.solveren.contracts.android.tools

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export

/**
 * Only enabled has presence, so its null means unset. For pinned and isInSuccessKit, false cannot
 * be told apart from absent. The two date-times are messages and are null when absent.
 */
@Export
data class ToolStateProto(
    val pinned: Boolean = false,
    val isInSuccessKit: Boolean = false,
    val enableOn: CivilDateTimeProto? = null,
    val disableOn: CivilDateTimeProto? = null,
    @Deprecated("Field marked deprecated in noom_contracts/tools/tool_state.proto")
    val enabled: Boolean? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * a + b hands the other message, which may be null, to protoMergeImpl.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * The size is computed on first access and then cached; since every property is a val, it
     * cannot go stale.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * Every instance returns the one companion descriptor.
     */
    override val descriptor get() = Companion.descriptor
    companion object : pbandk.Message.Companion<ToolStateProto> {
        /**
         * The default instance has both flags false, all three optionals null and no unknown
         * fields.
         */
        val defaultInstance by lazy { ToolStateProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = ToolStateProto.decodeWithImpl(u)
        /**
         * Fields are listed by wire number 1 to 5, not in constructor order: enabled is number 3
         * though it is declared after the dates. The property reference this@Companion::descriptor
         * lets each field point back at this descriptor while it is still being built.
         */
        override val descriptor: pbandk.MessageDescriptor<ToolStateProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.tools.ToolStateProto",
                messageClass = ToolStateProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "pinned",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = false),
                        jsonName = "pinned",
                        value = ToolStateProto::pinned
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "is_in_success_kit",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = false),
                        jsonName = "isInSuccessKit",
                        value = ToolStateProto::isInSuccessKit
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "enabled",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "enabled",
                        value = ToolStateProto::enabled,
                        options = pbandk.wkt.FieldOptions(deprecated = true)
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "enable_on",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = CivilDateTimeProto
                        ),
                        jsonName = "enableOn",
                        value = ToolStateProto::enableOn
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "disable_on",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = CivilDateTimeProto
                        ),
                        jsonName = "disableOn",
                        value = ToolStateProto::disableOn
                    )
                )
            )
    }
}
