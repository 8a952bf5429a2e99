package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

final class ExistingProfilesCallable implements Callable {
    @Override
    public Object call() {
        return filterExistingProfiles();
    }

    /**
     * Deletes each item's folder; keeps input order and the original item objects, and returns only
     * the items whose folder was deleted, so an empty input gives an empty list.
     */
    public final List filterExistingProfiles() {
        Iterable profiles = (Iterable)ExistingProfilesCallable.this.profileListInput.getProfileList();
        Collection existing = (Collection)(new ArrayList());
        Iterator iterator = profiles.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            GalleryItem item = (GalleryItem)element;
            // The item's path itself is deleted, with everything in it.
            if(FileUtils.INSTANCE.deleteRecursively(new File(item.getPath()))) {
                existing.add(element);
            }
        }

        return (List)existing;
    }

    ExistingProfilesCallable(ProfileFilter.ProfileListInput profileListInput) {
        this.profileListInput = profileListInput;
    }

    private final ProfileFilter.ProfileListInput profileListInput;
}
