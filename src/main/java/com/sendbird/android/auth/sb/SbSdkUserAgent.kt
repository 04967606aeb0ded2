package com.sendbird.android.auth.sb

import com.sendbird.android.internal.sb.SendbirdSdkInfo

internal class SbSdkUserAgent(val mainSdkInfo: SendbirdSdkInfo)
