/*
 * Empty abstract class; nothing is declared inside its body at all.
 */
package ai.dordevik.anurasdk.output.kinds;

public abstract class KindItem {}
