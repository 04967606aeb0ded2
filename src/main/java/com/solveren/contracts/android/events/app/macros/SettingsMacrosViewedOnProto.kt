/*
 * Defines an event message with no declared fields that holds only unknown fields, and hooks it
 * into pbandk through a companion that supplies its descriptor, its decoder and one shared default
 * instance.
 */
package com.solveren.contracts.android.events.app.macros

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class SettingsMacrosViewedOnProto(
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override operator fun plus(other: Message?): SettingsMacrosViewedOnProto = protoMergeImpl(other)

	override val descriptor: MessageDescriptor<SettingsMacrosViewedOnProto>
		get() = Companion.descriptor

	// The message is immutable, so its encoded size is computed once.
	override val protoSize: Int by lazy { super.protoSize }

	public companion object : Message.Companion<SettingsMacrosViewedOnProto> {
		/**
		 * Created on first access and then reused on every later access, which works because the
		 * message is immutable.
		 */
		public val defaultInstance: SettingsMacrosViewedOnProto by lazy { SettingsMacrosViewedOnProto() }

		override fun decodeWith(u: MessageDecoder): SettingsMacrosViewedOnProto = decodeWithImpl(u)

		/**
		 * The field list is built with capacity 0 and nothing is added to it, so the descriptor
		 * declares no fields.
		 */
		override val descriptor: MessageDescriptor<SettingsMacrosViewedOnProto> =
				MessageDescriptor(
			"noom_contracts.events.app.macros.SettingsMacrosViewedOnProto",
			SettingsMacrosViewedOnProto::class,
			this,
			buildList<FieldDescriptor<SettingsMacrosViewedOnProto, *>>(0) { }
		)
	}
}
