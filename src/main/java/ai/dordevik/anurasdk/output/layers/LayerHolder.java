/*
 * Declares an abstract class with no members and no behaviour.
 */
package ai.dordevik.anurasdk.output.layers;

public abstract class LayerHolder {}
