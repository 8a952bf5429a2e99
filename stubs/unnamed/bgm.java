package unnamed;

/** Short spelling of rxkotlin's SubscribersKt (see SubscribersKt). */
public final class bgm extends SubscribersKt {
  private bgm() {
  }
}
