/*
 * Chooses camera frame-rate ranges that fit inside [minFps, maxFps], orders them with
 * FpsRangeComparator, and hands them out one at a time as a fallback sequence. The lazy list is
 * built once, on first access. getTargetFpsRange returns the entry at a shared index, and
 * getNextTargetFpsRange moves that index forward and returns null once no later entry is left.
 * getValidFpsRanges runs the same filter and sort again on each call and never touches the index.
 */
package ai.dordevik.anurasdk.output.camera

import ai.dordevik.anurasdk.utils.AnuLogUtil

class FpsPicker(
    private val minFps: Int,
    private val maxFps: Int,
    private val cameraSupportedFpsRanges: ArrayList<FpsRange>
) {

    /**
     * a: The ranges of frame rates not within [minFps, maxFps] are excluded.
     *
     * b: The remaining ranges are sorted with FpsRangeComparator.
     */
    private val fpsRangesList: Array<FpsRange> by lazy {
        AnuLogUtil.d(TAG, "cameraSupportedFpsRanges: ${cameraSupportedFpsRanges.toString()}")
        // A range is kept only if it lies wholly inside the bounds; with minFps 15 and maxFps 30,
        // [15,30] stays but [7,30] and [30,60] are dropped.
        cameraSupportedFpsRanges.filter { it.lower >= minFps && it.upper <= maxFps }
            .sortedWith(FpsRangeComparator())
            .toTypedArray()
    }

    /**
     * the index of the item of fpsRangesList that is currently provided
     */
    private var indexOfFpsRangesListItemProvided = 0

    fun getValidFpsRanges(): Array<FpsRange> {
        AnuLogUtil.d(TAG, "cameraSupportedFpsRanges: ${cameraSupportedFpsRanges.toString()}")
        val sortedArray = cameraSupportedFpsRanges.filter { it.lower >= minFps && it.upper <= maxFps }
            .sortedWith(FpsRangeComparator())

        AnuLogUtil.d(TAG, "validFpsRanges: ${sortedArray.toString()}")
        return sortedArray.toTypedArray()

    }

    fun getNextTargetFpsRange(): FpsRange? {

        AnuLogUtil.d(TAG, "getNextTargetFpsRangeIfAvailable: fpsRangesList:${fpsRangesList.contentToString()}")
        AnuLogUtil.d(TAG, "getNextTargetFpsRangeIfAvailable: indexOfFpsRangesListItemProvided:${indexOfFpsRangesListItemProvided}")

        // Advances only while a later entry exists; with three entries, successive calls return
        // index 1, then 2, then null, and the index stays at 2.
        if (fpsRangesList.size > indexOfFpsRangesListItemProvided + 1) {
            indexOfFpsRangesListItemProvided++
            return fpsRangesList[indexOfFpsRangesListItemProvided]
        }

        return null
    }

    fun getTargetFpsRange(): FpsRange? {

        AnuLogUtil.d(TAG, "getTargetFpsRange: fpsRangesList:${fpsRangesList.contentToString()}")
        AnuLogUtil.d(TAG, "getTargetFpsRange: indexOfFpsRangesListItemProvided:${indexOfFpsRangesListItemProvided}")

        // The index starts at 0 and only moves to existing positions, so this read is in range
        // whenever the list is non-empty.
        if (fpsRangesList.isNotEmpty()) {
            return fpsRangesList[indexOfFpsRangesListItemProvided]
        }

        return null

    }

    companion object {
        private const val TAG = "FpsPicker"
    }


}
