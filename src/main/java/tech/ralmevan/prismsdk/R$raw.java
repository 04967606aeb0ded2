/*
 * Integer resource identifiers for the prism SDK's three raw resources.
 */
package tech.ralmevan.prismsdk;

public abstract class R$raw {
    public static int prism_chime = 2131951684;

    public static int prism_completed = 2131951685;

    public static int prism_success = 2131951686;
}
