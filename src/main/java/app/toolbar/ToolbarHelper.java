/*
 * Uninstantiable holder: private constructor and no other members.
 */
package app.toolbar;

public final class ToolbarHelper {
    private ToolbarHelper() {
    }
}
