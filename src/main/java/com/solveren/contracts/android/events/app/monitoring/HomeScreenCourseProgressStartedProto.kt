/*
 * Declares a pbandk message with one enum field, source, tagged number 1, plus the unknown fields
 * kept from decoding. The companion descriptor maps that field number to the source property and
 * to the enum companion that converts wire integers, and decodeWithImpl and protoMergeImpl both
 * work from this descriptor.
 */
package com.solveren.contracts.android.events.app.monitoring

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class HomeScreenCourseProgressStartedProto(
    public val source: MonitoringSharedEnumsProto.HomeScreenSource = MonitoringSharedEnumsProto.HomeScreenSource.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): HomeScreenCourseProgressStartedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<HomeScreenCourseProgressStartedProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<HomeScreenCourseProgressStartedProto> {
        override val descriptor: MessageDescriptor<HomeScreenCourseProgressStartedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.app.monitoring.HomeScreenCourseProgressStartedProto",
            messageClass = HomeScreenCourseProgressStartedProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                // The number 1 must match the field tag in the schema; if it changes, source from
                // earlier encoded messages no longer matches and ends up in unknownFields.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "source",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(MonitoringSharedEnumsProto.HomeScreenSource.Companion),
                        jsonName = "source",
                        value = HomeScreenCourseProgressStartedProto::source
                    )
                )
            }
        )

        override fun decodeWith(u: MessageDecoder): HomeScreenCourseProgressStartedProto = decodeWithImpl(u)
        public val defaultInstance: HomeScreenCourseProgressStartedProto by lazy { HomeScreenCourseProgressStartedProto() }
    }
}
