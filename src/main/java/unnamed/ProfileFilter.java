package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Removes items whose path no longer exists on disk, run lazily inside a Single so the file checks
 * happen on subscription.
 */
public final class ProfileFilter implements UseCase<bat<List<? extends GalleryItem>>, ProfileFilter.ProfileListInput> {
    @Override
    public bat<List<? extends GalleryItem>> execute(ProfileFilter.ProfileListInput p) {
        blu.b(p, "p");
        bat single = bat.b((Callable)(new ExistingProfilesCallable(p)));
        blu.a(single, "Single.fromCallable {\n  …)\n            }\n        }");
        return single;
    }

    /**
     * Holds the list to be filtered; it must be non-null.
     */
    public static final class ProfileListInput {
        private final List<GalleryItem> profileList;

        public final List<GalleryItem> getProfileList() {
            return this.profileList;
        }

        public ProfileListInput(List<GalleryItem> profileList) {
            super();
            blu.b(profileList, "profileList");
            this.profileList = profileList;
        }
    }
}
