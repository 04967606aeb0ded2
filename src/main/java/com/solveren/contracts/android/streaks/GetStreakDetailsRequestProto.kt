/*
 * Defines an immutable protobuf request carrying an access code, a streak type, an optional date
 * and an optional history length, encoded and decoded through pbandk. The companion's descriptor
 * lists the four fields with wire numbers and JSON names, and the runtime reads values through
 * each field's property reference.
 */
package com.solveren.contracts.android.streaks

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export

@Export
data class GetStreakDetailsRequestProto(
    val accessCode: String = "",
    val streakType: StreakTypeProto.Value = StreakTypeProto.Value.fromValue(0),
    val date: CivilDateProto? = null,
    val historyLength: Int? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message  {

    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Cached on first read, which is sound because no field can change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object Companion : pbandk.Message.Companion<GetStreakDetailsRequestProto> {
        /**
         * Every field is at its default: an empty access code, the enum constant for wire value 0,
         * and no date or history length.
         */
        val defaultInstance by lazy { GetStreakDetailsRequestProto() }

        override fun decodeWith(u: pbandk.MessageDecoder) = GetStreakDetailsRequestProto.decodeWithImpl(u)

        /**
         * Field numbers are the wire tags, so changing one breaks reading previously encoded data.
         * Each messageDescriptor is a property reference because this descriptor is still being
         * built when the list is created. Only history_length has presence, so a null
         * historyLength is omitted while an explicit 0 is sent. An empty accessCode or the zero
         * streak type reads the same as unset.
         */
        override val descriptor: pbandk.MessageDescriptor<GetStreakDetailsRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.streaks.GetStreakDetailsRequestProto",
                messageClass = GetStreakDetailsRequestProto::class,
                messageCompanion = this,
                fields = listOf( 
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "accessCode",
                        value = GetStreakDetailsRequestProto::accessCode
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "streak_type",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = StreakTypeProto.Value.Companion, hasPresence = false),
                        jsonName = "streakType",
                        value = GetStreakDetailsRequestProto::streakType
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "date",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
                        jsonName = "date",
                        value = GetStreakDetailsRequestProto::date
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "history_length",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "historyLength",
                        value = GetStreakDetailsRequestProto::historyLength
                    )
                )
            )
    }
}
