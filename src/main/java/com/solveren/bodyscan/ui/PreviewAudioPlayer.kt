/*
 * Implements AudioPlayerInterface with no overrides, so every member keeps its interface default.
 */
package com.solveren.bodyscan.ui

import tech.ralmevan.prismsdk.ui.audio.AudioPlayerInterface

internal object PreviewAudioPlayer : AudioPlayerInterface
