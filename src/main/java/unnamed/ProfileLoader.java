/*
 * Runs a native profile setup as a Single: on subscription it passes the request's gender and face
 * size to O2Profile.a as ordinals, checks O2Profile.b, and emits the profile name or fails with
 * ProfileInitException. ProfileRequest is the immutable, null-checked input carrying those three
 * values.
 */
package unnamed;

import kr.co.est.ai.o2.O2Profile;

public final class ProfileLoader implements UseCase<Single<String>, ProfileLoader.ProfileRequest> {
  public final class ProfileInitException extends Exception {
  }

  @Override
  public Single<String> execute(ProfileRequest p) {
    Intrinsics.checkParameterIsNotNull(p, "p");
    Single<String> single = Single.fromCallable(() -> {
      // Ordinals follow enum declaration order, so reordering Gender or Size constants changes the
      // numbers passed to native code.
      O2Profile.a(p.getProfileGender().ordinal(), p.getProfileFaceSize().ordinal());
      // Any nonzero result from O2Profile.b reaches the subscriber as an error instead of a name.
      if (O2Profile.b() != 0) {
        throw new ProfileInitException();
      }
      return p.getProfileName();
    });
    Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable {\n  \u2026  p.profileName\n        }");
    return single;
  }

  public static final class ProfileRequest {
    private final String profileName;
    private final ProfileKind.Gender profileGender;
    private final ProfileKind.Size profileFaceSize;

    public ProfileRequest(String profileName, ProfileKind.Gender profileGender,
        ProfileKind.Size profileFaceSize) {
      Intrinsics.checkParameterIsNotNull(profileName, "profileName");
      Intrinsics.checkParameterIsNotNull(profileGender, "profileGender");
      Intrinsics.checkParameterIsNotNull(profileFaceSize, "profileFaceSize");
      this.profileName = profileName;
      this.profileGender = profileGender;
      this.profileFaceSize = profileFaceSize;
    }

    public final String getProfileName() {
      return this.profileName;
    }

    public final ProfileKind.Gender getProfileGender() {
      return this.profileGender;
    }

    public final ProfileKind.Size getProfileFaceSize() {
      return this.profileFaceSize;
    }
  }

}
