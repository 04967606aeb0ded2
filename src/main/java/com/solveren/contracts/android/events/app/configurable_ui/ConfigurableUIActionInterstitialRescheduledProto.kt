/*
 * Defines the interstitial-rescheduled action as an immutable message whose encoding and decoding
 * follow the companion's descriptor. The companion's decodeWith leads to decodeWithImpl, and plus
 * leads to protoMergeImpl. The field numbers and types listed here must therefore match the
 * branches in those helpers.
 */
package com.solveren.contracts.android.events.app.configurable_ui

import pbandk.Export

@Export
public data class ConfigurableUIActionInterstitialRescheduledProto(
    val interstitialId: String = "",
    val earliestNextShowDate: com.solveren.contracts.android.lib.time.CivilDateProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionInterstitialRescheduledProto =
        protoMergeImpl(other)

    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionInterstitialRescheduledProto>
        get() = Companion.descriptor

    /**
     * The size is computed once per instance; every property is a val, so the cached value does
     * not go stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionInterstitialRescheduledProto> {
        /**
         * Built on first use. orDefault returns it for a null message, with an empty id, no date
         * and no unknown fields.
         */
        public val defaultInstance: com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionInterstitialRescheduledProto by lazy { com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionInterstitialRescheduledProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionInterstitialRescheduledProto =
            decodeWithImpl(u)

        /**
         * fullName is the proto type name, which differs from the Kotlin package. fields holds two
         * entries, matching the capacity passed to buildList.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionInterstitialRescheduledProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.app.configurable_ui.ConfigurableUIActionInterstitialRescheduledProto",
            messageClass = com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionInterstitialRescheduledProto::class,
            messageCompanion = this,
            fields = buildList(2) {
                // messageDescriptor takes a property reference because descriptor is still being
                // initialised while this list is built. Reading it directly here would see null.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "interstitial_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "interstitialId",
                        value = com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionInterstitialRescheduledProto::interstitialId
                    )
                )
                // Naming CivilDateProto's companion lets readMessage decode the nested date, which
                // decodeWithImpl then casts to CivilDateProto.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "earliest_next_show_date",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.lib.time.CivilDateProto.Companion),
                        jsonName = "earliestNextShowDate",
                        value = com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIActionInterstitialRescheduledProto::earliestNextShowDate
                    )
                )
            }
        )
    }
}
