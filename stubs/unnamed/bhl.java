package unnamed;

/** io.realm.RealmModel under its ProGuard name: marks a class whose objects the Realm stand-in stores. */
public interface bhl {
}
