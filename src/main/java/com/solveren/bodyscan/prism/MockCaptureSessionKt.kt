/*
 * Maps the recorder's output so that a mock session can substitute a known recording file.
 */
@file:JvmName("MockCaptureSessionKt")

package com.solveren.bodyscan.prism

import java.io.File

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import tech.ralmevan.prismsdk.capture.CaptureSessionInterface

internal const val MOCK_GOOD_FILENAME = "prism_capture.success.zip"

/**
 * A null recording stays null. A non-null recording is replaced only for a MockCaptureSession
 * whose override file exists.
 */
val CaptureSessionInterface.recordingFile: Flow<File?>
    get() = recorder.recording.map { file ->
        file?.let { (this as? MockCaptureSession)?.overrideRecording ?: file }
    }
