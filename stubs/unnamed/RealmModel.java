package unnamed;

/** io.realm.RealmModel (Realm is not served): marks a class whose objects the Realm stand-in stores. */
public interface RealmModel extends bhl {
}
