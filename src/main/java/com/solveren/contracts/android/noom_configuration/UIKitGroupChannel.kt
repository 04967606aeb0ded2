/*
 * Keeps a file-private reflective reference to UIKit's groupChannel property; get on a UIKit
 * returns its GroupChannel, typed as nullable.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto.UIKit
import com.solveren.contracts.android.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.GroupChannel
import kotlin.reflect.KProperty1

private val uiKitGroupChannel: KProperty1<UIKit, GroupChannel?> = UIKit::groupChannel
