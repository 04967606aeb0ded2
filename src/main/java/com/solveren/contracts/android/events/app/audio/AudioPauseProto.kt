/*
 * Defines an immutable protobuf message with four fields (content id, audio time, progress and an
 * audio source enum), plus any fields the decoder did not recognise. The companion's descriptor
 * ties each property to its protobuf name, field number and wire type, so pbandk can encode and
 * decode it. Merging goes through plus, and decoding goes through decodeWith.
 */
package com.solveren.contracts.android.events.app.audio

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@Suppress("DEPRECATION")
data class AudioPauseProto(
	val contentId: String = "",

	val audioTime: Long = 0,

	val progress: Float = 0f,

	val source: AudioSourceProto.AudioSource = (AudioSourceProto.AudioSource.fromValue(0)),
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override operator fun plus(other: Message?) = protoMergeImpl(other)
	/**
	 * The size is computed on first access and then cached, which holds because every property is
	 * a val.
	 */
	override val protoSize by lazy { super.protoSize }
	override val descriptor get() = Companion.descriptor
	companion object : Message.Companion<AudioPauseProto> {
		/**
		 * Built on first access, with every field at its default value.
		 */
		val defaultInstance by lazy { AudioPauseProto() }

		/**
		 * Field numbers 1 to 4 define the wire format, so changing one breaks compatibility with
		 * data already encoded.
		 */
		override val descriptor: MessageDescriptor<AudioPauseProto> =
			MessageDescriptor(
				"noom_contracts.events.app.audio.AudioPauseProto",
				AudioPauseProto::class,
				AudioPauseProto.Companion,
				listOf(
					FieldDescriptor(
						AudioPauseProto.Companion::descriptor,
						"content_id",
						1,
						FieldDescriptor.Type.Primitive.String(),
						AudioPauseProto::contentId,
						false,
						"contentId"
					),
					FieldDescriptor(
						AudioPauseProto.Companion::descriptor,
						"audio_time",
						2,
						FieldDescriptor.Type.Primitive.Int64(),
						AudioPauseProto::audioTime,
						false,
						"audioTime"
					),
					FieldDescriptor(
						AudioPauseProto.Companion::descriptor,
						"progress",
						3,
						FieldDescriptor.Type.Primitive.Float(),
						AudioPauseProto::progress,
						false,
						"progress"
					),
					FieldDescriptor(
						AudioPauseProto.Companion::descriptor,
						"source",
						4,
						FieldDescriptor.Type.Enum(AudioSourceProto.AudioSource.Companion),
						AudioPauseProto::source,
						false,
						"source"
					)
				)
			)

		override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
	}
}
