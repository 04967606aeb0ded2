/*
 * Empty abstract class with no fields, constructors or methods declared.
 */
package ai.dordevik.anurasdk.output.layers;

public abstract class LayerItem {}
