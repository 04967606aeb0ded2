// Stand-in for the native DFX collector of the face-scan SDK (its native library can't be had): the
// DfxPipe that the SDK's measurement pipeline drives. It checks each frame's light instead of the
// face: a frame whose mean green level is above 20 is Good, a darker one an ImageDark error. While
// collecting, it keeps each frame's mean green level (one byte a frame) and hands on a chunk of them
// every framesPerChunk frames, numberChunks chunks a measurement.
package stubs.dfx

import ai.dordevik.anurasdk.config.DfxPipeConfiguration
import ai.dordevik.anurasdk.core.AnuraVideoFrame
import ai.dordevik.anurasdk.core.Core
import ai.dordevik.anurasdk.core.DfxPipe
import ai.dordevik.anurasdk.core.VideoFormat
import ai.dordevik.anurasdk.core.entity.MeasurementQuestionnaire
import ai.dordevik.anurasdk.core.internal.DfxPipeListenerInternal
import ai.dordevik.anurasdk.core.internal.VideoPipeImpl
import ai.dordevik.anurasdk.error.AnuraError
import ai.dordevik.dfx.ChunkPayload
import ai.dordevik.dfx.Collector
import ai.dordevik.dfx.ConstraintResult
import java.util.concurrent.CopyOnWriteArrayList

class ChunkingDfxPipe(core: Core, format: VideoFormat, private val framesPerChunk: Int, private val numberChunks: Long) :
    VideoPipeImpl("Dfx", core, format), DfxPipe {
    /** Who hears of constraints and chunks: the measurement pipeline and its cloud analyzer. */
    val listeners = CopyOnWriteArrayList<DfxPipeListenerInternal>()
    private val configuration = DfxPipeConfiguration(core.context, null)
    private val samples = ArrayList<Byte>()
    private var collecting = false
    private var chunkNumber = 0L
    /** The native collector is not there; a handle of 0 stands for it. */
    private val collector = Collector::class.java.getDeclaredConstructor(java.lang.Long.TYPE).apply { isAccessible = true }.newInstance(0L)

    override fun onFrameReceived(frame: AnuraVideoFrame) {
        val level = org.opencv.core.Core.mean(frame.cvImage).`val`[1]
        val status = if (level > 20) ConstraintResult.ConstraintStatus.Good else ConstraintResult.ConstraintStatus.Error
        val reasons = if (status == ConstraintResult.ConstraintStatus.Good) emptyMap() else mapOf("ImageDark" to status)
        listeners.forEach { it.onConstraintReceived(status, reasons) }
        if (collecting && chunkNumber < numberChunks) {
            samples.add(level.toInt().toByte())
            if (samples.size == framesPerChunk) {
                val payload = ChunkPayload(samples.toByteArray(), chunkNumber++, numberChunks, framesPerChunk / format.frequency.toDouble())
                samples.clear()
                listeners.forEach { it.onChunkPayloadReceived(payload, collector) }
            }
        }
        super.onFrameReceived(frame)
    }

    override fun getConfiguration() = configuration
    override fun updateRuntimeConfig() {}
    override fun startCollect(dfxMetadata: Map<String, String>): AnuraError = startCollect()
    override fun startCollect(questionnaire: MeasurementQuestionnaire): AnuraError = startCollect()
    private fun startCollect(): AnuraError {
        collecting = true
        chunkNumber = 0
        samples.clear()
        return AnuraError.Core.OK
    }

    override fun stopCollect(): AnuraError {
        collecting = false
        return AnuraError.Core.OK
    }
}
