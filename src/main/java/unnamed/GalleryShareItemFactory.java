/*
 * Supplies GalleryShareItem objects through the Factory interface. get(), createItem() and
 * newItem() each build a new item on every call. getInstance() returns the single factory that the
 * static initializer creates.
 */
package unnamed;

public final class GalleryShareItemFactory implements Factory {
   private static final GalleryShareItemFactory instance;

   @Override
   public Object get() {
      return this.createItem();
   }

   public GalleryShareItem createItem() {
      return newItem();
   }

   public static GalleryShareItem newItem() {
      GalleryShareItem item = new GalleryShareItem();
      return item;
   }

   public static GalleryShareItemFactory getInstance() {
      return instance;
   }

   static {
      GalleryShareItemFactory factory = new GalleryShareItemFactory();
      instance = factory;
   }
}
