/*
 * Empty package-private base class; StringSuffixKt extends it but gains no members from it.
 */
package unnamed;

class FacebookShareBase {
}
