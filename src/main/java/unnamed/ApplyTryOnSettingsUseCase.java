/*
 * Wraps a Params of profile name, gender and face size in a Completable made by
 * Completable.fromCallable around a RenderCallable. execute renders nothing itself: the render
 * happens when that callable's call runs, and a RenderFailedException thrown there is how failure
 * is reported.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ApplyTryOnSettingsUseCase implements UseCase<Completable, ApplyTryOnSettingsUseCase.Params> {
    @Override
    public Completable execute(Params p) {
        Completable completable = Completable.fromCallable((Callable)(new RenderCallable(p)));
        return completable;
    }

    /**
     * Checked exception that RenderCallable throws when the render call returns false; it carries
     * no message or cause.
     */
    public static final class RenderFailedException extends Exception {
    }

    public static final class Params {
        private final String profileName;
        private final ProfileKind.Gender gender;
        private final ProfileKind.Size faceSize;

        public final String getProfileName() {
            return this.profileName;
        }

        public final ProfileKind.Gender getGender() {
            return this.gender;
        }

        public final ProfileKind.Size getFaceSize() {
            return this.faceSize;
        }

        public Params(String profileName, ProfileKind.Gender gender, ProfileKind.Size faceSize) {
            this.profileName = profileName;
            this.gender = gender;
            this.faceSize = faceSize;
        }
    }
}
