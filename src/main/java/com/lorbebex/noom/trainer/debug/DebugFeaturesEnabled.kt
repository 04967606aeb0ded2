/*
 * Declares one top-level flag for debug features, set to false.
 */
package com.lorbebex.noom.trainer.debug

val debugFeaturesEnabled = false
