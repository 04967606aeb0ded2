/*
 * Two maps keyed by any enum constant, startup values as strings and runtime values as objects;
 * subclasses seed defaults in their constructors and setRuntimeParameter overwrites a runtime
 * entry.
 */
package ai.dordevik.anurasdk.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Parameters of a module: startup ones read once when it is built, runtime ones read on each use.
 */
public class Configuration {
    @Nullable
    protected final String configName;
    protected final Map<Enum<?>, String> startupParameters = new HashMap<>();
    protected final Map<Enum<?>, Object> runtimeParameters = new HashMap<>();

    public Configuration(@Nullable String configName) {
        this.configName = configName;
    }

    public String getStartupParameter(@NonNull Enum<?> key) {
        String value = startupParameters.get(key);
        // An absent key yields an empty string rather than null.
        return value == null ? "" : value;
    }

    public boolean getRuntimeParameterBoolean(@NonNull Enum<?> key) {
        Object value = runtimeParameters.get(key);
        // Non-Boolean values go through their string form: "TRUE" gives true, while a missing key
        // becomes "null" and gives false.
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
    }

    public void setRuntimeParameter(@NonNull Enum<?> key, Object value) {
        runtimeParameters.put(key, value);
    }
}
