package com.sendbird.android.auth.sb

import com.sendbird.android.internal.sb.SendbirdSdkInfo

/** Which SDK sits on top of the auth layer, as the connect URL reports it. */
internal class SbSdkUserAgent(val mainSdkInfo: SendbirdSdkInfo) {
    /** e.g. "main_sdk_info=chat/android/4.0.0". */
    fun toQueryParamFormat(): String = "main_sdk_info=${mainSdkInfo.product}/android/${mainSdkInfo.version}"
}
