/*
 * Uninstantiable holder: private constructor and no other members.
 */
package app.net2;

public final class NetConfigHelper {
    private NetConfigHelper() {
    }
}
