package com.solveren.contracts.android.usermodel.baselined.devices

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Concrete implementation of decodeWith function on the companion object for the message [DevicesProto].
 */
@JvmSynthetic
@Suppress(
    "RedundantNullableReturnType",
    "UNNECESSARY_NOT_NULL_ASSERTION",
    "USELESS_CAST"
)
internal fun DevicesProto.Companion.decodeWithImpl(u: MessageDecoder): DevicesProto {
    var mobile: MobileProto? = null

    // Absent fields leave mobile null. Numbers other than 1 are skipped here and come back in the
    // unknown-field map.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // If field 1 appears more than once, the last value read replaces earlier ones.
            1 -> mobile = _fieldValue as MobileProto
            else -> { }
        }
    }

    return DevicesProto(mobile, unknownFields)
}

/**
 * @return this if non-null, or if null, an instance with all of the defaults ("empty" message)
 */
@Export
@JsName("orDefaultDevicesProto")
fun DevicesProto?.orDefault(): DevicesProto = this ?: DevicesProto.defaultInstance

/**
 * Concrete implementation of protoMergeImpl function on the message [DevicesProto].
 */
@JvmSynthetic
@Suppress(
    "RedundantNullableReturnType",
    "UNNECESSARY_NOT_NULL_ASSERTION",
    "USELESS_CAST"
)
internal fun DevicesProto.protoMergeImpl(plus: Message?): DevicesProto {
    // A null or non-DevicesProto argument returns this message unchanged.
    plus as? DevicesProto ?: return this
    // Both mobiles present merge recursively, else whichever exists is kept. On a shared
    // unknown-field number, plus's entry wins.
    return this.copy(
        mobile = mobile?.plus(plus.mobile) ?: plus.mobile,
        unknownFields = this.unknownFields + plus.unknownFields
    )
}
