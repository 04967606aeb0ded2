/*
 * Empty abstract class with no members, usable only as a type.
 */
package ai.dordevik.anurasdk.output.healthconnect;

public abstract class RouteElevation {}
