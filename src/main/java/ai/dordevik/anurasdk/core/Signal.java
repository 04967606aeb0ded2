package ai.dordevik.anurasdk.core;

/**
 * One named value of a result.
 */
public interface Signal {
    String getChannel();

    long getLongValue();

    String getName();

    double getValue();
}
