package unnamed;

import java.util.concurrent.Executor;

import io.reactivex.Scheduler;

/** Stands for io.reactivex.schedulers.Schedulers; b() = io(), a(executor) = from(executor). */
public class Schedulers {
  Schedulers() {
  }

  public static Scheduler io() { return io.reactivex.schedulers.Schedulers.io(); }
  public static Scheduler b() { return io.reactivex.schedulers.Schedulers.io(); }
  public static Scheduler a(Executor executor) { return io.reactivex.schedulers.Schedulers.from(executor); }
}
