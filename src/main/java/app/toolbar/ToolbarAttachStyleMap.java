/*
 * Lookup table from each ToolbarAttachStyle constant's ordinal to a case number from 1 to 3,
 * filled once when the class loads.
 */
package app.toolbar;

import com.quatatec.babycare.toolbar.ToolbarAttachStyle;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 4, 2})
public final class ToolbarAttachStyleMap {
    // ordinal-to-case table for branches over ToolbarAttachStyle
    public static final int[] $SwitchMap$com$quatatec$babycare$toolbar$ToolbarAttachStyle = new int[ToolbarAttachStyle.values().length];

    static {
        // The array is sized by values().length, so any constant not assigned below maps to 0.
        $SwitchMap$com$quatatec$babycare$toolbar$ToolbarAttachStyle[ToolbarAttachStyle.NONE.ordinal()] = 1;
        $SwitchMap$com$quatatec$babycare$toolbar$ToolbarAttachStyle[ToolbarAttachStyle.OVERLAY.ordinal()] = 2;
        $SwitchMap$com$quatatec$babycare$toolbar$ToolbarAttachStyle[ToolbarAttachStyle.LINEAR.ordinal()] = 3;
    }
}
