/*
 * Holds three shared composable lambdas, each drawing a BodyScanAvatar in one state (None,
 * Processing or Failed). The object builds all three once, when it is first accessed, so every
 * caller reuses the same instances. The fields are vals assigned in the init block, so each one
 * must be assigned there before it is read.
 */
package com.solveren.bodyscan.home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.solveren.bodyscan.data.BodyScanAvatar

@Suppress("ClassName")
internal object `ComposableSingletonsBodyScanAvatarKt` {
  internal val `lambda$-8352583`: @Composable () -> Unit

  internal val `lambda$-9461365`: @Composable () -> Unit

  internal val `lambda$447589813`: @Composable () -> Unit

  init {
    // Each call passes its own numeric key, which identifies the lambda to the runtime, and false
    // for tracked. The cast narrows the returned lambda to the field's function type.
    `lambda$-8352583` = composableLambdaInstance(-8352583, false, @Composable {
      // The 8.dp padding and BodyScanAvatarSize are the same in all three.
      BodyScanAvatar(BodyScanAvatar.None, Modifier.padding(8.dp).size(BodyScanAvatarSize))
    }) as @Composable () -> Unit
    `lambda$-9461365` = composableLambdaInstance(-9461365, false, @Composable {
      BodyScanAvatar(BodyScanAvatar.Processing, Modifier.padding(8.dp).size(BodyScanAvatarSize))
    }) as @Composable () -> Unit
    `lambda$447589813` = composableLambdaInstance(447589813, false, @Composable {
      BodyScanAvatar(BodyScanAvatar.Failed, Modifier.padding(8.dp).size(BodyScanAvatarSize))
    }) as @Composable () -> Unit
  }
}
