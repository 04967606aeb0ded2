/*
 * Zips a capture whose pose metadata names two frames, one a real 40×30 JPEG and one plain text,
 * and reads it back through GetScanFramesImpl with the app's Moshi pose-metadata adapter.
 * Robolectric's native graphics mode lets the Bitmap really be encoded and decoded.
 */
package com.solveren.bodyscan.data.prism

import android.app.Application
import android.graphics.Bitmap
import com.solveren.bodyscan.di.BodyScanModule
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import tech.ralmevan.prismsdk.capture.recording.packaging.ZipUtil

/**
 * The frames of a capture that the accuracy review shows, read from the capture archive: a frame
 * whose picture cannot be decoded is left out, and the others are still shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GetScanFramesImplTest {

    @Test
    fun aFrameThatCannotBeDecodedIsLeftOutOfTheOthers() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val dir = File(context.filesDir, "recording_frames").apply { mkdirs() }
        File(dir, "pose_metadata.json").writeText("""[{"filename":"frame_000001.jpeg"},{"filename":"frame_000002.jpeg"}]""")
        File(dir, "frame_000001.jpeg").outputStream().use {
            // The 40×30 size is what the assertion looks for; the JPEG quality of 90 does not
            // change it.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        File(dir, "frame_000002.jpeg").writeText("not a picture")
        val capture = File(context.filesDir, "recording_frames.zip").also { ZipUtil.zip(dir.listFiles()!!.toList(), it.path) }
        val getScanFrames = GetScanFramesImpl(
            BodyScanModule.providesPoseMetadataAdapter(BodyScanModule.providesMoshi()),
            CoroutineScope(Dispatchers.IO),
        )

        // One frame of 40×30 comes back: the text file is dropped without failing the call, and
        // the decodable frame keeps its size.
        assertEquals(listOf(40 to 30), getScanFrames(capture).map { it.width to it.height })
    }
}
