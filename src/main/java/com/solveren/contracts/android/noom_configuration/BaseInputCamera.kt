/*
 * Keeps a file-private reflective reference to BaseInput's camera property; calling get on a
 * BaseInput reads its Camera, typed as nullable.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput
import com.solveren.contracts.android.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput.Camera
import kotlin.reflect.KProperty1

private val baseInputCamera: KProperty1<BaseInput, Camera?> = BaseInput::camera
