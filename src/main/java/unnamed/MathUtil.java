/*
 * Greatest common divisor by recursive Euclid; gcd(1080, 2340) recurses through (2340, 1080) and
 * (1080, 180) to 180.
 */
package unnamed;

public class MathUtil {
    private static final String TAG = "akp";

    public static int gcd(int a, int b) {
        int remainder = a % b;
        if (remainder == 0) {
            return b;
        } else {
            return gcd(b, remainder);
        }
    }
}
