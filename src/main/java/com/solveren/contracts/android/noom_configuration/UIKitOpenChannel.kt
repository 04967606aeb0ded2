/*
 * Keeps a file-private reflective reference to UIKit's openChannel property; get on a UIKit
 * returns its OpenChannel, typed as nullable.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto.UIKit
import com.solveren.contracts.android.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.OpenChannel
import kotlin.reflect.KProperty1

private val uiKitOpenChannel: KProperty1<UIKit, OpenChannel?> = UIKit::openChannel
