/*
 * Top-level pbandk message that wraps the whole Mixpanel routing setup as a list of per-project
 * configurations, so a single payload yields every MixpanelProjectRoutingConfigurationProto. Its
 * only field is repeated, uses wire tag 1 and is named projects in JSON.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MixpanelRoutingConfigurationProto(
	val projects: List<MixpanelProjectRoutingConfigurationProto> = emptyList(),
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override operator fun plus(other: Message?) = protoMergeImpl(other)
	override val descriptor get() = Companion.descriptor
	/**
	 * Computed once and cached; the size covers every nested project message.
	 */
	override val protoSize: Int by lazy { super.protoSize }
	companion object : Message.Companion<MixpanelRoutingConfigurationProto> {
		val defaultInstance by lazy { MixpanelRoutingConfigurationProto() }
		/**
		 * Decoding goes through decodeWithImpl, which builds the message from the fields in this
		 * companion's descriptor.
		 */
		override fun decodeWith(u: MessageDecoder) = MixpanelRoutingConfigurationProto.decodeWithImpl(u)
		override val descriptor: MessageDescriptor<MixpanelRoutingConfigurationProto> = MessageDescriptor(
			fullName = "noom_contracts.noom_configuration.MixpanelRoutingConfigurationProto",
			messageClass = MixpanelRoutingConfigurationProto::class,
			messageCompanion = this,
			fields = listOf(
				FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "projects",
					number = 1,
					type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(MixpanelProjectRoutingConfigurationProto)),
					value = MixpanelRoutingConfigurationProto::projects,
					jsonName = "projects"
				)
			)
		)
	}
}
