package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Deletes the given profiles' folders and yields the profiles that were deleted, run lazily inside a
 * Single so the deletion happens on subscription.
 */
public final class ProfileFilter implements UseCase<bat<List<? extends GalleryItem>>, ProfileFilter.ProfileListInput> {
    @Override
    public bat<List<? extends GalleryItem>> execute(ProfileFilter.ProfileListInput p) {
        Intrinsics.checkParameterIsNotNull(p, "p");
        bat single = bat.b((Callable)(new ExistingProfilesCallable(p)));
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable {\n  …)\n            }\n        }");
        return single;
    }

    /**
     * Holds the profiles to delete; the list must be non-null.
     */
    public static final class ProfileListInput {
        private final List<GalleryItem> profileList;

        public final List<GalleryItem> getProfileList() {
            return this.profileList;
        }

        public ProfileListInput(List<GalleryItem> profileList) {
            super();
            Intrinsics.checkParameterIsNotNull(profileList, "profileList");
            this.profileList = profileList;
        }
    }
}
