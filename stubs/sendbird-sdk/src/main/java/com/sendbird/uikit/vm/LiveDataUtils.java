// Part of the Sendbird UI kit stand-in (no registry serves the UI kit): sets a LiveData's value
// at once on the main thread, and posts it from any other.
package com.sendbird.uikit.vm;

import android.os.Looper;
import androidx.lifecycle.MutableLiveData;

final class LiveDataUtils {
  private LiveDataUtils() {}

  static <T> void set(MutableLiveData<T> data, T value) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      data.setValue(value);
    } else {
      data.postValue(value);
    }
  }
}
