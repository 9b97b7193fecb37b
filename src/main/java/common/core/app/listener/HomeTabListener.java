/*
 * Interface with a single no-argument callback, onHomeTabSelected, that returns nothing.
 */
package common.core.app.listener;

public interface HomeTabListener {

    void onHomeTabSelected();
}
