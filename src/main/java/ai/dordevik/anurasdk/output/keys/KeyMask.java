/*
 * Declares an abstract class with an empty body and no behaviour.
 */
package ai.dordevik.anurasdk.output.keys;

public abstract class KeyMask {}
