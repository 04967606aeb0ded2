package com.solveren.contracts.android.noom_configuration.nxgp

import com.solveren.contracts.android.nxgp.config.activity.ActivityConfigProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Written from its decoder and merge in Front_loading_activities_config.kt.
 */
@Export
data class FrontLoadingActivitiesConfigProto(
    val activities: Map<String, ActivityConfigProto> = emptyMap(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): FrontLoadingActivitiesConfigProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<FrontLoadingActivitiesConfigProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<FrontLoadingActivitiesConfigProto> {
        val defaultInstance: FrontLoadingActivitiesConfigProto by lazy { FrontLoadingActivitiesConfigProto() }
        override fun decodeWith(u: MessageDecoder): FrontLoadingActivitiesConfigProto = FrontLoadingActivitiesConfigProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<FrontLoadingActivitiesConfigProto> = MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.nxgp.FrontLoadingActivitiesConfigProto",
            messageClass = FrontLoadingActivitiesConfigProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "activities",
                    number = 1,
                    type = FieldDescriptor.Type.Map<String, ActivityConfigProto>(keyType = FieldDescriptor.Type.Primitive.String(), valueType = FieldDescriptor.Type.Message(messageCompanion = ActivityConfigProto.Companion)),
                    jsonName = "activities",
                    value = FrontLoadingActivitiesConfigProto::activities
                )
            )
        )
    }
}
