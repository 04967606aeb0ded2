/*
 * Holds one static init method whose body does nothing when called.
 */
package ai.dordevik.anurasdk.output.translation;

public abstract class TranslationHelper {

    public static void init() {}

}
