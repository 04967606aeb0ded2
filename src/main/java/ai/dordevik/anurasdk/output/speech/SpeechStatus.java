/*
 * Declares an abstract class with no members; only subclasses can be instantiated.
 */
package ai.dordevik.anurasdk.output.speech;

public abstract class SpeechStatus {}
