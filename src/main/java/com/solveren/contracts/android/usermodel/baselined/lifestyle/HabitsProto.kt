/*
 * Describes a protobuf message with two optional booleans and an optional nested eating-habits
 * message, and keeps any unrecognised fields as raw data. The data class holds the values. The
 * companion's descriptor maps each property to a field number, wire type and JSON name, and
 * decoding, merging and size calculation work from that descriptor.
 */
package com.solveren.contracts.android.usermodel.baselined.lifestyle

import com.solveren.contracts.android.usermodel.baselined.lifestyle.habits.EatingHabitsProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class HabitsProto(
    public val eatingHabits: EatingHabitsProto? = null,
    public val hasHealthyHabits: Boolean? = null,
    public val hasHadShortTermHealthyHabits: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): HabitsProto = protoMergeImpl(other)
    /**
     * Every instance returns the one descriptor built in the companion, so it is not rebuilt for
     * each message.
     */
    override val descriptor: MessageDescriptor<HabitsProto> get() = Companion.descriptor

    /**
     * Size is computed by the base implementation on first access and then cached, which stays
     * correct because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<HabitsProto> {
        /**
         * Lazily built shared instance in which every field is null and there are no unknown
         * fields.
         */
        public val defaultInstance: HabitsProto by lazy { HabitsProto() }

        override fun decodeWith(u: MessageDecoder): HabitsProto = HabitsProto.decodeWithImpl(u)

        /**
         * Fields are listed by field number, 1 to 3, which is not the constructor order.
         * hasPresence on the booleans lets null (unset) be told apart from an explicit false.
         */
        override val descriptor: MessageDescriptor<HabitsProto> =
            MessageDescriptor(
                fullName = "noom_contracts.usermodel.baselined.lifestyle.HabitsProto",
                messageClass = HabitsProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<HabitsProto, *>>(3) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "has_healthy_habits",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "hasHealthyHabits",
                            value = HabitsProto::hasHealthyHabits
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "has_had_short_term_healthy_habits",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "hasHadShortTermHealthyHabits",
                            value = HabitsProto::hasHadShortTermHealthyHabits
                        )
                    )
                    // Field 3 is a nested message, so its bytes are encoded and decoded through
                    // the EatingHabitsProto companion.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "eating_habits",
                            number = 3,
                            type = FieldDescriptor.Type.Message(messageCompanion = EatingHabitsProto),
                            jsonName = "eatingHabits",
                            value = HabitsProto::eatingHabits
                        )
                    )
                }
            )
    }
}
