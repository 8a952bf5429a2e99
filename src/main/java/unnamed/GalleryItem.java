/*
 * Holds one gallery entry: its path, image name, integer type and whether it is selectable, plus a
 * selection mode and checked and highlighted flags. The first four are fixed at construction; the
 * last three have setters, so an entry can change its display state in place.
 */
package unnamed;

public final class GalleryItem {
    private final String path;
    private final String imageName;
    private final int type;
    private final boolean selectable;
    /**
     * May be null; ThumbnailAdapter treats any mode other than SINGLE, null included, as
     * checkable.
     */
    private SelectionMode selectionMode;
    private boolean checked;
    private boolean highlighted;

    public final String getPath() {
        return this.path;
    }

    public final String getImageName() {
        return this.imageName;
    }

    public final int getType() {
        return this.type;
    }

    public final boolean isSelectable() {
        return this.selectable;
    }

    public final void setSelectionMode(SelectionMode selectionMode) {
        this.selectionMode = selectionMode;
    }

    public final SelectionMode getSelectionMode() {
        return this.selectionMode;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    public final boolean isChecked() {
        return this.checked;
    }

    public final void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public final boolean isHighlighted() {
        return this.highlighted;
    }

    /**
     * Takes every field in declaration order and checks none of them.
     */
    public GalleryItem(String path, String imageName, int type, boolean selectable, SelectionMode selectionMode, boolean checked, boolean highlighted) {
        super();
        this.path = path;
        this.imageName = imageName;
        this.type = type;
        this.selectable = selectable;
        this.selectionMode = selectionMode;
        this.checked = checked;
        this.highlighted = highlighted;
    }
}
