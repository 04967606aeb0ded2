/*
 * Represents a tap on a reading-goal screen's call-to-action as a protobuf message. Its only
 * field, number 1, holds the selected goal as a ReadingGoalEnumProto.Value. The companion's
 * descriptor links that field to the readingGoal property and to the enum's companion, which
 * generic encoding and decoding use. decodeWith passes decoding to decodeWithImpl.
 */
package com.solveren.contracts.android.events.app.kickstart

import com.solveren.contracts.android.events.app.reading_goal.ReadingGoalEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class KickstartOffboardingReadingGoalScreenCTATappedProto(
    val readingGoal: ReadingGoalEnumProto.Value = ReadingGoalEnumProto.Value.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Because the message is immutable, its encoded size is computed once and cached.
     */
    override val protoSize by lazy { super.protoSize }
    
    companion object : Message.Companion<KickstartOffboardingReadingGoalScreenCTATappedProto> {
        
        /**
         * The default instance is created lazily, the first time it is read.
         */
        val defaultInstance by lazy { KickstartOffboardingReadingGoalScreenCTATappedProto() }
        
        override fun decodeWith(u: MessageDecoder) = 
            KickstartOffboardingReadingGoalScreenCTATappedProto.decodeWithImpl(u)
        
        override val descriptor: MessageDescriptor<KickstartOffboardingReadingGoalScreenCTATappedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.kickstart.KickstartOffboardingReadingGoalScreenCTATappedProto",
                messageClass = KickstartOffboardingReadingGoalScreenCTATappedProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor, 
                            name = "reading_goal", 
                            number = 1, 
                            type = FieldDescriptor.Type.Enum(enumCompanion = ReadingGoalEnumProto.Value),
                            jsonName = "readingGoal",
                            value = KickstartOffboardingReadingGoalScreenCTATappedProto::readingGoal))
                })
    }
}
