/*
 * Keeps a file-private reflective reference to BaseInput's gallery property, so get on any
 * BaseInput instance yields its Gallery or null.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput
import com.solveren.contracts.android.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput.Gallery
import kotlin.reflect.KProperty1

private val baseInputGallery: KProperty1<BaseInput, Gallery?> = BaseInput::gallery
