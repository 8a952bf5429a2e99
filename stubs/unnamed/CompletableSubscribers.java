package unnamed;

/** A second name of rxkotlin's SubscribersKt (see SubscribersKt). */
public final class CompletableSubscribers extends SubscribersKt {
  private CompletableSubscribers() {
  }
}
