/*
 * Defines a pbandk message for a filter tap event: a filter name, an optional one-of context whose
 * only case is a screen name, and an optional active flag. The companion's descriptor maps each
 * wire number to its proto name, type and the property that reads it. Decoding goes through
 * decodeWithImpl and merging through protoMergeImpl, and both build the message through the
 * constructor. The screenName getter turns the one-of into a plain nullable string so the
 * descriptor can read field 2.
 */
package com.solveren.contracts.android.events.app.generic

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class FilterTappedProto(
    val filterName: String = "",
    val filterContext: FilterTappedProto.FilterContext<*>? = null,
    val isActive: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Holds at most one case at a time, and a null filterContext means no case is set.
     */
    sealed class FilterContext<V>(value: V) : pbandk.Message.OneOf<V>(value) {
        class ScreenName(screenName: String = "") : FilterTappedProto.FilterContext<String>(screenName)
    }
    override operator fun plus(other: pbandk.Message?): FilterTappedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<FilterTappedProto> get() = Companion.descriptor
    /**
     * Computed once per instance on first read, and it cannot go stale because every field is a
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<FilterTappedProto> {
        override fun decodeWith(u: pbandk.MessageDecoder): FilterTappedProto = decodeWithImpl(u)

        /**
         * A shared instance with every field at its default, built on first use; orDefault returns
         * it for a null receiver.
         */
        val defaultInstance: FilterTappedProto by lazy { FilterTappedProto() }

        override val descriptor: MessageDescriptor<FilterTappedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.app.generic.FilterTappedProto",
            messageClass = FilterTappedProto::class,
            messageCompanion = this,
            fields = buildList(3) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "filter_name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "filterName",
                        value = FilterTappedProto::filterName
                    )
                )
                // This is a one-of member with presence, read through screenName, which is null
                // unless filterContext is the ScreenName case.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "screen_name",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        oneofMember = true,
                        jsonName = "screenName",
                        value = FilterTappedProto::screenName
                    )
                )
                // Presence is tracked, so a null isActive is kept apart from false.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "is_active",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "isActive",
                        value = FilterTappedProto::isActive
                    )
                )
            }
        )
    }

    /**
     * For example, ScreenName("home") gives "home", and a null filterContext gives null.
     */
    val screenName: String?
        get() = when (val v = filterContext) {
            is FilterTappedProto.FilterContext.ScreenName -> v.value
            else -> null
        }
}
