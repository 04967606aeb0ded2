/*
 * Abstract class whose only member, a static initialize method, has an empty body.
 */
package ai.dordevik.anurasdk.output.healthconnect;

public abstract class CycleSeries {

    public static void initialize() {

    }
}
