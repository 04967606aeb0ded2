package ai.dordevik.anurasdk.utils

/**
 * Counts calls by name and gives their rate per second over a window.
 */
object PerformanceUtil {
    private class Window(var startNanos: Long, var count: Int, var fps: Float)

    private val windows = HashMap<String, Window>()

    /**
     * Counts one call under [from]; once [intervalSecs] have passed the rate over them is logged and
     * a new window starts. Returns the rate of the last full window, 0 before the first.
     */
    @Synchronized
    fun printFpsByFrom(from: String, intervalSecs: Int): Float {
        val now = System.nanoTime()
        val window = windows.getOrPut(from) { Window(now, 0, 0f) }
        window.count++
        val elapsed = now - window.startNanos
        if (elapsed >= intervalSecs * 1_000_000_000L) {
            window.fps = window.count * 1_000_000_000f / elapsed
            AnuLogUtil.d("PerformanceUtil", "$from fps: ${window.fps}")
            window.startNanos = now
            window.count = 0
        }
        return window.fps
    }
}
