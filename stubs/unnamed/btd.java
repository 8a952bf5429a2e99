package unnamed;

/** Short spelling of retrofit2.Retrofit; btd.a is Retrofit.Builder (final there, so it holds the real one). */
public final class btd {
  private btd() {
  }

  public static class a {
    public final retrofit2.Retrofit.Builder builder;

    public a(retrofit2.Retrofit.Builder builder) {
      this.builder = builder;
    }
  }
}
