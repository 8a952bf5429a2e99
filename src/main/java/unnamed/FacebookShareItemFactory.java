/*
 * Supplies FacebookShareItem objects through the Factory interface. get(), createItem() and
 * newItem() each build a new item on every call. getInstance() returns the one factory that is
 * created when the class loads.
 */
package unnamed;

public final class FacebookShareItemFactory implements Factory {
   private static final FacebookShareItemFactory instance;

   @Override
   public Object get() {
      return this.createItem();
   }

   public FacebookShareItem createItem() {
      return newItem();
   }

   public static FacebookShareItem newItem() {
      FacebookShareItem item = new FacebookShareItem();
      return item;
   }

   public static FacebookShareItemFactory getInstance() {
      return instance;
   }

   static {
      FacebookShareItemFactory factory = new FacebookShareItemFactory();
      instance = factory;
   }
}
