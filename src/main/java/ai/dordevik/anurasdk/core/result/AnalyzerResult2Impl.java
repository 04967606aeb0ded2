package ai.dordevik.anurasdk.core.result;

import ai.dordevik.anurasdk.core.AnalyzerResult2;
import ai.dordevik.anurasdk.core.Signal;
import ai.dordevik.anurasdk.error.AnuraRuntimeError;
import ai.dordevik.anurasdk.utils.AnuLogUtil;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is used to represent the result.
 *
 */
@Deprecated(forRemoval = true, since = "2.4.0")
public class AnalyzerResult2Impl implements AnalyzerResult2 {
    //region fields
    private static final String TAG = AnalyzerResult2Impl.class.getSimpleName();

    private static final String MEASUREMENT_ID = "MeasurementID";
    private static final String MULTIPLIER = "Multiplier";
    private static final String CHANNELS = "Channels";
    private static final String DATA = "Data";
    private static final String CHANNEL = "Channel";
    private static final String MEASUREMENT_DATA_ID = "MeasurementDataID";

    // Such as {"MeasurementID": "BP", "Multiplier": "1",
    //          "Channels": {"SystolicBP": {"Data": [11,12,13], "Multiplier": 1.0, "Channel": "Cuff Pressure 1"},
    //                       "DiastolicBP": {"Data": [11,12,13], "Multiplier": 2.0, "Channel": "Cuff Pressure 2" }}}
    @NonNull
    private final String jsonResult;
    /**
     * -1 means the JSON had no MeasurementDataID.
     */
    private int resultNum = -1;
    @Nullable
    private String measurementID = null;
    private double multiplier;
    private int resultTotalNum;
    @Nullable
    private JSONObject channels;
    /**
     * This field is not written to the parcel, so it is null after unparceling.
     */
    private String tempFilePath;

    //endregion

    //region constructor
    /**
     * Creates the analyzer result with the data received from engine (json string)
     *
     * @param jsonResult the data received from engine (json string)
     */
    public AnalyzerResult2Impl(@NonNull String jsonResult, int resultTotalNum) {
        AnuLogUtil.d(TAG, "jsonResult: " + jsonResult);
        this.jsonResult = jsonResult;
        this.resultTotalNum = resultTotalNum;
        // Malformed JSON makes parse() throw AnuraRuntimeError, so construction fails instead of
        // leaving fields half-set.
        parse();
    }

    /**
     * Creates the analyzer result with the data received from engine (json string) for parcelable
     *
     * @param in parcel holding the json data received from engine
     */
    private AnalyzerResult2Impl(Parcel in) {
        // The read order must match writeToParcel.
        this.jsonResult = in.readString();
        this.resultTotalNum = in.readInt();
        parse();
    }
    //endregion

    //region public methods
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getJsonResult() {
        return jsonResult;
    }

    @Nullable
    @Override
    public String getMeasurementID() {
        return measurementID;
    }

    @Override
    public int getNumberOfResults() {
        return resultTotalNum;
    }

    @Override
    public int getResultIndex() {
        return resultNum;
    }

    @NonNull
    @Override
    public Signal getSignal(String name) {
        // Never returns null. An unknown name, or a missing "Channels" object, yields a NaN value
        // with an empty channel.
        return getSignalFromJsonObject(channels, name);
    }

    @Nullable
    @Override
    public String getTempResultFilePath() {
        return tempFilePath;
    }

    @Override
    public void setTempResultFilePath(@NonNull String tempFilePath) {
        this.tempFilePath = tempFilePath;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the parcel constructor: the string first, then the int. The
        // other fields are rebuilt by parse().
        dest.writeString(jsonResult);
        dest.writeInt(resultTotalNum);
    }

    public static final Parcelable.Creator<AnalyzerResult2Impl> CREATOR = new Parcelable.Creator<AnalyzerResult2Impl>() {
        @Override
        public AnalyzerResult2Impl createFromParcel(Parcel in) {
            return new AnalyzerResult2Impl(in);
        }

        @Override
        public AnalyzerResult2Impl[] newArray(int size) {
            return new AnalyzerResult2Impl[size];
        }
    };

    //endregion

    //region private methods
    /**
     * Calculates the average of the values stored in a json array
     *
     * @param values     json array holding the Data values
     * @param multiplier value the average is divided by
     * @return the average of the data in json array
     */
    private double getAverageValue(@NonNull JSONArray values, double multiplier) {
        // An empty array, or a zero or negative multiplier, yields 0.0 rather than NaN. A NaN
        // multiplier passes this test and makes the result NaN. Example: Data [11,12,13] with
        // Multiplier 2.0 gives 12 / 2 = 6.0.
        if (values.length() > 0 && !(multiplier <= 0)) {
            double sum = 0;
            try {
                for (int i = 0; i < values.length(); i++) {
                    sum += values.getDouble(i);
                }
            } catch (Exception e) {
                AnuLogUtil.e(TAG, e);
                // A single non-numeric entry makes the whole average NaN.
                return Double.NaN;
            }

            return (sum / values.length()) / multiplier;
        }
        return 0.0;
    }

    /**
     * Creates a Signal with the data stored in a json object
     *
     * @param channels json object storing the signal data
     * @param name     the name of the signal
     * @return The created Signal
     */
    private Signal getSignalFromJsonObject(@NonNull JSONObject channels, @NonNull String name) {
        if (channels != null && channels.has(name)) {
            JSONArray values;
            double multiplier;
            String channel = "";
            try {
                JSONObject signal = channels.getJSONObject(name);
                values = signal.getJSONArray(DATA);
                // A channel's own Multiplier overrides the top-level one.
                multiplier = signal.has(MULTIPLIER) ? signal.getDouble(MULTIPLIER) : this.multiplier;
                if (signal.has(CHANNEL)) {
                    channel = signal.getString(CHANNEL);
                }
            } catch (JSONException e) {
                AnuLogUtil.e(TAG, e);
                // A missing or non-array Data, or a malformed channel entry, yields NaN.
                return new SignalImpl(name, Double.NaN, "");
            }

            return new SignalImpl(name, getAverageValue(values, multiplier), channel);
        }

        return new SignalImpl(name, Double.NaN, "");
    }

    /**
     * Parses the json result and reads the values of the fields
     */
    private void parse() {
        try {
            JSONObject jsonResult = new JSONObject(this.jsonResult);
            String tmpStr = jsonResult.has(MEASUREMENT_DATA_ID) ? jsonResult.getString(MEASUREMENT_DATA_ID) : "";
            // Parses the text after the first ':', so "abc:3" gives 3. With no colon, indexOf is
            // -1 and the whole string is parsed. A non-numeric suffix throws
            // NumberFormatException, which is not caught here.
            this.resultNum = tmpStr.isEmpty() ? -1 : Integer.parseInt(tmpStr.substring(tmpStr.indexOf(':') + 1));
            this.measurementID = jsonResult.has(MEASUREMENT_ID) ? jsonResult.getString(MEASUREMENT_ID) : null;
            // The top-level Multiplier defaults to 1 and applies only to channels without their
            // own Multiplier.
            this.multiplier = jsonResult.has(MULTIPLIER) ? jsonResult.getDouble(MULTIPLIER) : 1;
            this.channels = jsonResult.has(CHANNELS) ? jsonResult.getJSONObject(CHANNELS) : null;
        } catch (JSONException e) {
            throw new AnuraRuntimeError("Can not parse json result.", e);
        }
    }
    //endregion
}
