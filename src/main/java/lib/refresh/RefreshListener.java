/*
 * Interface with a single no-argument callback, refreshBottomTab, returning nothing.
 */
package lib.refresh;

public interface RefreshListener {

    void refreshBottomTab();
}
