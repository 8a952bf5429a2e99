package unnamed;

/** io.realm.RealmQuery (Realm is not served); see bho, its ProGuard-named spelling. */
public class RealmQuery<T> extends bho<T> {
}
