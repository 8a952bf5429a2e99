package unnamed;

import java.util.concurrent.Executor;

import io.reactivex.Scheduler;

/** Stands for io.reactivex.schedulers.Schedulers; hands on to it. */
public class Schedulers {
  Schedulers() {
  }

  public static Scheduler io() { return io.reactivex.schedulers.Schedulers.io(); }
  public static Scheduler from(Executor executor) { return io.reactivex.schedulers.Schedulers.from(executor); }
}
