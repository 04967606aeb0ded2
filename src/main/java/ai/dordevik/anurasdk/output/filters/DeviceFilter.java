/*
 * Empty abstract class with no members, so it cannot be instantiated directly.
 */
package ai.dordevik.anurasdk.output.filters;

public abstract class DeviceFilter {}
