/*
 * Keeps a file-private reflective reference from a UIKit to its Common section, typed nullable.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto.UIKit
import kotlin.reflect.KProperty1

private val uiKitCommon: KProperty1<UIKit, UIKit.Common?> = UIKit::common
