/*
 * Defines an immutable pbandk protobuf message that carries one string, the lab provider, as field
 * 1. The companion's descriptor maps that field number, its wire name and its JSON name onto the
 * labProvider property. The generated decode and merge helpers read that descriptor to build and
 * combine instances. Fields read off the wire that this type does not name are kept in
 * unknownFields, so they are carried through a decode and re-encode.
 */
package com.solveren.contracts.android.events.app.med

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ScheduleLabProviderWebsiteVisitedProto(
    val labProvider: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ScheduleLabProviderWebsiteVisitedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ScheduleLabProviderWebsiteVisitedProto> get() = Companion.descriptor
    /**
     * Computed on first access and then cached. Every property is a val, so the size cannot change
     * after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ScheduleLabProviderWebsiteVisitedProto> {
        /**
         * One shared instance, built on first use, with an empty labProvider and no unknown
         * fields.
         */
        val defaultInstance: ScheduleLabProviderWebsiteVisitedProto by lazy { ScheduleLabProviderWebsiteVisitedProto() }
        override fun decodeWith(u: MessageDecoder): ScheduleLabProviderWebsiteVisitedProto = ScheduleLabProviderWebsiteVisitedProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ScheduleLabProviderWebsiteVisitedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.med.ScheduleLabProviderWebsiteVisitedProto",
                messageClass = ScheduleLabProviderWebsiteVisitedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "lab_provider",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "labProvider",
                        value = ScheduleLabProviderWebsiteVisitedProto::labProvider
                    )
                )
            )
    }
}
