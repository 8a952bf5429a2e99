/*
 * Returns the receiver from the index RangesKt.d(n, length) onward, and rejects a negative count
 * with IllegalArgumentException before any substring is taken.
 */
package unnamed;

class StringSuffixKt extends FacebookShareBase {
    public static final String drop(String $receiver, int n) throws Throwable {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // A count of zero is accepted; only negative values throw.
        boolean countValid = n >= 0;
        if (!countValid) {
            String str = "Requested character count " + n + " is less than zero.";
            throw (Throwable) new IllegalArgumentException(str.toString());
        }
        String substring = $receiver.substring(RangesKt.d(n, $receiver.length()));
        Intrinsics.checkExpressionValueIsNotNull((Object) substring, "(this as java.lang.String).substring(startIndex)");
        return substring;
    }
}
