/*
 * Single-constant enum emitted as a content-free signal by the layout observables.
 */
package unnamed;

public enum UnitValue {

	INSTANCE;

}
