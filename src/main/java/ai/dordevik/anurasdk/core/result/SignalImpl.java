/*
 * Holds one named signal as a name, a numeric value and a channel label, all set once by the
 * package-private constructor and afterwards only read through the getters.
 */
package ai.dordevik.anurasdk.core.result;

import ai.dordevik.anurasdk.core.Signal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * This class is to represent a signal.
 *
 */
@Deprecated(forRemoval = true, since = "2.4.0")
public class SignalImpl implements Signal {
    @NonNull
    private String name;
    private double value;
    @Nullable
    private String channelInfo;

    SignalImpl(@NonNull String name, double value, @NonNull String channelInfo) {
        this.name = name;
        this.value = value;
        this.channelInfo = channelInfo;
    }

    @Override
    public String getChannel() {
        return channelInfo;
    }

    @Override
    public long getLongValue() {
        // Math.round rounds half up, so 2.5 gives 3 and -2.5 gives -2, and a NaN value, such as
        // the one produced for a missing or unparsable signal, gives 0.
        return Math.round(value);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public double getValue() {
        return value;
    }
}
