/*
 * Defines an immutable pbandk protobuf message that records a logged mood as an integer level plus
 * an optional CivilDateProto date. The companion descriptor lists both fields so the runtime can
 * encode them, size them and write JSON under the camel-case names. decodeWith hands off to
 * decodeWithImpl, and plus hands off to protoMergeImpl.
 */
package com.solveren.contracts.android.events.backend.user

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MoodLevelLoggedProto(
    val eventCivilDate: CivilDateProto? = null,
    val moodLevel: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): MoodLevelLoggedProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<MoodLevelLoggedProto>
        get() = Companion.descriptor

    /**
     * The size is computed once per instance, and the cached value stays valid because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<MoodLevelLoggedProto> {
        val defaultInstance: MoodLevelLoggedProto by lazy { MoodLevelLoggedProto() }

        override fun decodeWith(u: MessageDecoder): MoodLevelLoggedProto =
            decodeWithImpl(u)

        override val descriptor: MessageDescriptor<MoodLevelLoggedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.backend.user.MoodLevelLoggedProto",
                messageClass = MoodLevelLoggedProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "event_civil_date",
                            number = 1,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = CivilDateProto.Companion
                            ),
                            jsonName = "eventCivilDate",
                            value = MoodLevelLoggedProto::eventCivilDate
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "mood_level",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                            jsonName = "moodLevel",
                            value = MoodLevelLoggedProto::moodLevel
                        )
                    )
                }
            )
    }
}
