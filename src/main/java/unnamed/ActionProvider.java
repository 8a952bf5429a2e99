/*
 * Lets an implementer register a non-null Disposable into the CompositeDisposable it exposes, so
 * it is disposed together with the rest.
 */
package unnamed;

public interface ActionProvider {
  CompositeDisposable getAction();

  public final class DefaultImpls {

    public static void addDisposable(ActionProvider provider, Disposable $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      provider.getAction().add($receiver);
    }
  }
}
