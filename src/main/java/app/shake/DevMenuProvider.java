/*
 * Lets activities or fragments add name-to-action entries to the shake menu.
 */
package app.shake;

import androidx.annotation.NonNull;

import java.util.Map;

public interface DevMenuProvider {

    void addMenuItems(@NonNull Map<String, Object> items);

}
