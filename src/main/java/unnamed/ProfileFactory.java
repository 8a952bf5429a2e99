/*
 * Turns a ProfileEntry into a GalleryItem with the same path and index, a file name from
 * ProfileKind for that index, SINGLE mode, and false for both trailing flags.
 */
package unnamed;

public final class ProfileFactory {
    public static final GalleryItem createProfile(ProfileEntry $receiver, boolean selectable) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        return new GalleryItem($receiver.getPath(), ProfileKind.INSTANCE.getFileNameFor($receiver.getIndex()), $receiver.getIndex(), selectable, SelectionMode.SINGLE, false, false);
    }
}
