/*
 * Keeps a file-private reflective reference that reads UIKit.Common's
 * isUsingDefaultUserProfileEnabled flag as a nullable Boolean.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto.UIKit
import kotlin.reflect.KProperty1

private val commonIsUsingDefaultUserProfileEnabled: KProperty1<UIKit.Common, Boolean?> =
        UIKit.Common::isUsingDefaultUserProfileEnabled
