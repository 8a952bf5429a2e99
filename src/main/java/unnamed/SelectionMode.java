/*
 * Two selection modes, where toggle flips SINGLE to MULTIPLE and MULTIPLE back to SINGLE.
 */
package unnamed;

public enum SelectionMode {
    SINGLE,
    MULTIPLE;

    public final SelectionMode toggle() {
        return (SelectionMode)this == SINGLE ? SelectionMode.MULTIPLE : SelectionMode.SINGLE;
    }

    SelectionMode() {
    }
}
