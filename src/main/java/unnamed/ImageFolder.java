/*
 * Immutable value holder pairing a folder name with its image URIs, with data-class style
 * equality, hashing and text form.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ImageFolder {
    private final String name;
    private final List<Uri> imageList;

    public ImageFolder(String name, List<? extends Uri> imageList) {
        this.name = name;
        // The list is kept as passed in, so later changes made through the caller's reference show
        // through getImageList.
        this.imageList = (List<Uri>) imageList;
    }

    public final String getName() {
        return name;
    }

    public final List<Uri> getImageList() {
        return imageList;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ImageFolder) {
                ImageFolder folder = (ImageFolder) other;
                // Intrinsics.areEqual is a null-safe equals, so two folders with null names and
                // equal lists match.
                if (Intrinsics.areEqual(name, folder.name) && Intrinsics.areEqual(imageList, folder.imageList)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String name = this.name;
        // Nulls hash as 0: name "a" (hash 97) with a null list gives 97 * 31 = 3007.
        int result = (name != null ? name.hashCode() : 0) * 31;
        List<Uri> imageList = this.imageList;
        return result + (imageList != null ? imageList.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ImageFolder(name=" + name + ", imageList=" + imageList + ")";
    }
}
