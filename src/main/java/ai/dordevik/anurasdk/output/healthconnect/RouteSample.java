/*
 * Empty abstract class with no fields, constructors or methods declared.
 */
package ai.dordevik.anurasdk.output.healthconnect;

public abstract class RouteSample {}
