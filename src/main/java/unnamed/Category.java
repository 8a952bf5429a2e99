package unnamed;

/**
 * Two product categories, each with a fixed numeric id returned by getId.
 */
public enum Category {
    Sunglasses(1001),
    Glasses(1002);
    
    private final int id;

    private Category(int i) {
        this.id = i;
    }

    public final int getId() {
        return this.id;
    }
}
