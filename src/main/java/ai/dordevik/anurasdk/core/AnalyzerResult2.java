package ai.dordevik.anurasdk.core;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A result of the analyzer for one chunk, as the JSON the server sent.
 */
public interface AnalyzerResult2 extends Parcelable {
    String getJsonResult();

    @Nullable
    String getMeasurementID();

    int getNumberOfResults();

    int getResultIndex();

    @NonNull
    Signal getSignal(String name);

    @Nullable
    String getTempResultFilePath();

    void setTempResultFilePath(@NonNull String tempFilePath);
}
