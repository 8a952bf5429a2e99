package unnamed;

import android.support.v4.app.FragmentActivity;

/**
 * Provider that builds a fresh ContactUsEmailUseCase, taking its activity from the supplied
 * provider each time.
 */
public final class ContactUsEmailUseCaseFactory implements avu {
  private final biv<FragmentActivity> activityProvider;

  @Override public Object b() {
    return provide();
  }

  public ContactUsEmailUseCaseFactory(
      biv<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public ContactUsEmailUseCase provide() {
    return create(activityProvider);
  }

  public static ContactUsEmailUseCase create(
      biv<FragmentActivity> activityProvider) {
    // The activity is read at creation time, so each use case keeps the activity current when it
    // was built.
    return new ContactUsEmailUseCase(activityProvider.b());
  }

  public static ContactUsEmailUseCaseFactory createFactory(
      biv<FragmentActivity> activityProvider) {
    return new ContactUsEmailUseCaseFactory(activityProvider);
  }
}
