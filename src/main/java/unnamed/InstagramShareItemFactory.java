/*
 * Supplies InstagramShareItem objects through the Factory interface. get(), createItem() and
 * newItem() each return a new item on every call. getInstance() hands back the one factory that
 * the static block built when the class loaded.
 */
package unnamed;

public final class InstagramShareItemFactory implements Factory {
   private static final InstagramShareItemFactory instance;

   @Override
   public Object get() {
      return this.createItem();
   }

   public InstagramShareItem createItem() {
      return newItem();
   }

   public static InstagramShareItem newItem() {
      InstagramShareItem item = new InstagramShareItem();
      return item;
   }

   public static InstagramShareItemFactory getInstance() {
      return instance;
   }

   static {
      InstagramShareItemFactory factory = new InstagramShareItemFactory();
      instance = factory;
   }
}
