/*
 * Lookup table from each InCenter constant's ordinal to a case number from 1 to 4, filled once
 * when the class loads.
 */
package app.sellerix.center_view;

import com.quatatec.babycare.sellerix.center_view.InCenter;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 4, 2})
public final class CenterViewMap {
    // ordinal-to-case table for branches over InCenter
    public static final int[] $SwitchMap$com$quatatec$babycare$sellerix$center_view$InCenter = new int[InCenter.values().length];

    static {
        // The array is sized by values().length, so any constant not assigned below maps to 0.
        $SwitchMap$com$quatatec$babycare$sellerix$center_view$InCenter[InCenter.CENTER_IN_PARENT.ordinal()] = 1;
        $SwitchMap$com$quatatec$babycare$sellerix$center_view$InCenter[InCenter.CENTER_IN_VISION.ordinal()] = 2;
        $SwitchMap$com$quatatec$babycare$sellerix$center_view$InCenter[InCenter.CENTER_IN_SCROLL.ordinal()] = 3;
        $SwitchMap$com$quatatec$babycare$sellerix$center_view$InCenter[InCenter.CENTER_IN_SCREEN.ordinal()] = 4;
    }
}
