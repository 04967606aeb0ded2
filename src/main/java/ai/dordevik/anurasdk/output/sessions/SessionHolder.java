/*
 * Declares an empty abstract class carrying no data or behaviour.
 */
package ai.dordevik.anurasdk.output.sessions;

public abstract class SessionHolder {}
