/*
 * Tutorial progress in play order; the tutorials store and compare its ordinals, 0 to 4.
 */
package unnamed;

public enum TutorialStep {
    None,
    SingleHorizontal,
    SingleVertical,
    MultiHorizontal,
    MultiVertical
}
