/*
 * Creates ContactUsEmailUseCase objects from an injected FragmentActivity provider. Both get() and
 * provide() delegate to create, which fetches the activity from the provider on every call and
 * wraps it in a new use case.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

public final class ContactUsEmailUseCaseFactory implements Factory {
  private final InstanceProvider<FragmentActivity> activityProvider;

  @Override public Object get() {
    return provide();
  }

  public ContactUsEmailUseCaseFactory(
      InstanceProvider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public ContactUsEmailUseCase provide() {
    return create(activityProvider);
  }

  public static ContactUsEmailUseCase create(
      InstanceProvider<FragmentActivity> activityProvider) {
    return new ContactUsEmailUseCase(activityProvider.get());
  }

  public static ContactUsEmailUseCaseFactory createFactory(
      InstanceProvider<FragmentActivity> activityProvider) {
    return new ContactUsEmailUseCaseFactory(activityProvider);
  }
}
