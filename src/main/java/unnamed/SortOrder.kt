/*
 * Sort keys whose string form is lowercase: RECOMMEND and BEST_SELLING drop underscores, for
 * example bestselling, while the others turn them into hyphens, for example LOW_PRICE becomes
 * low-price.
 */
package unnamed

enum class SortOrder {
  NAME, RECENT, POPULAR, RECOMMEND, LOW_PRICE, HIGH_PRICE, BEST_SELLING;

  override fun toString() = when (this) {
    RECOMMEND, BEST_SELLING -> name.replace("_", "")
    else -> name.replace('_', '-', ignoreCase = true)
  }.toLowerCase()
}
