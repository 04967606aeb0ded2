/*
 * Keeps a file-private reflective reference reading a Gallery's isVideoEnabled flag as a nullable
 * Boolean.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.noom_configuration.SendbirdConfigProto.SendbirdConfigV1Proto.UIKit.BaseInput.Gallery
import kotlin.reflect.KProperty1

private val galleryIsVideoEnabled: KProperty1<Gallery, Boolean?> = Gallery::isVideoEnabled
