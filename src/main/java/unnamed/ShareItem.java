/*
 * Immutable description of one share option: the ShareTask subclass that performs it, icon and
 * title resource ids, and an order used for sorting. Subclasses fix these values through the
 * constructor.
 */
package unnamed;

public class ShareItem {
   private final Class<? extends ShareTask> taskType;
   private final int iconResId;
   private final int titleResId;
   /**
    * Sort key for ShareItemComparator; smaller values come first.
    */
   private final int order;

   public final Class<? extends ShareTask> getTaskType() {
      return this.taskType;
   }

   public final int getIconResId() {
      return this.iconResId;
   }

   public final int getTitleResId() {
      return this.titleResId;
   }

   public final int getOrder() {
      return this.order;
   }

   public ShareItem(Class<? extends ShareTask> taskKey, int iconResId, int titleResId, int order) {
      // Only the task type is checked for null; the ids and the order are plain ints with no range
      // check.
      Intrinsics.checkParameterIsNotNull(taskKey, "taskKey");
      this.taskType = taskKey;
      this.iconResId = iconResId;
      this.titleResId = titleResId;
      this.order = order;
   }
}
