/*
 * Wraps an Android CountDownTimer in a ViewModel that ticks once a second for countDownSeconds,
 * lowering a LiveData count, passing each new value to onTick, then calling onFinished. start
 * builds a fresh timer, while reset cancels it and drops the callbacks; cancel and onCleared both
 * go through reset, and onFinished only fires while isRunning is still true.
 */
package tech.ralmevan.prismsdk.ui.readiness.recording

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

internal class CountDownModel(private val countDownSeconds: Int) : ViewModel() {
  /**
   * Starts one above countDownSeconds because CountDownTimer delivers its first onTick right at
   * start, so the first value reported for 3 seconds is 3.
   */
  private val _count: MutableLiveData<Int> = MutableLiveData(countDownSeconds + 1)
  private val count: LiveData<Int> = _count
  private var counter: CountDownTimer? = null
  private var isRunning: Boolean = false

  private var onStart: (() -> Unit)? = null
  var onTick: ((seconds: Int) -> Unit)? = null
  var onFinished: (() -> Unit)? = null
  private var onCancel: (() -> Unit)? = null

  /**
   * Leaves onCancel and the count untouched, so onTick and onFinished must be set again before the
   * next start.
   */
  fun reset() {
    isRunning = false
    counter?.cancel()
    counter = null
    onFinished = null
    onStart = null
    onTick = null
  }

  fun start() {
    // Ignores repeated start calls while a countdown is in progress.
    if (isRunning) return

    val totalTimeInMs = (countDownSeconds * 1000).toLong()
    counter =
      object : CountDownTimer(
        totalTimeInMs,
        1000,
      ) {
        override fun onFinish() {
          // Skips the callback if reset ran after this timer was scheduled.
          if (!isRunning) return

          onFinished?.invoke()
          reset()
        }

        override fun onTick(millisUntilFinished: Long) {
          _count.value = _count.value!! - 1
          onTick?.invoke(_count.value!!)
        }
      }

    onStart?.invoke()
    _count.value = countDownSeconds + 1
    // Set before the timer starts so that the isRunning check in onFinish passes.
    isRunning = true
    counter!!.start()
  }

  fun cancel() {
    onCancel?.invoke()
    reset()
  }

  override fun onCleared() {
    reset()
    super.onCleared()
  }
}
