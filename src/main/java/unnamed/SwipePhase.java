/*
 * Three swipe stages declared in the order Pending, Start, End, so their ordinals are 0, 1 and 2.
 */
package unnamed;

public enum SwipePhase {
    Pending,
    Start,
    End
}
