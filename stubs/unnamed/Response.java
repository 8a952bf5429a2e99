package unnamed;

/** retrofit2.Response under its own name in unnamed (the APIs' return type); see btc. */
public class Response<T> extends btc<T> {
  public Response(retrofit2.Response<?> response) {
    super(response);
  }

  public boolean isSuccessful() {
    return d();
  }
}
