package unnamed;

/** A third spelling of io.realm.RealmQuery (Realm is not served); RealmExtensionsKt hands it to query lambdas. */
public class RealmBuilder<T> extends RealmQuery<T> {
}
