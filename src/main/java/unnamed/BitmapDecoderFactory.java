/*
 * Stateless singleton factory: getInstance always returns the same factory, yet each get or
 * provideBitmapDecoder call creates a new BitmapDecoder.
 */
package unnamed;

public final class BitmapDecoderFactory implements ProviderFactory {
    private static final BitmapDecoderFactory instance = new BitmapDecoderFactory();

    @Override
    public Object get() {
        return this.provideBitmapDecoder();
    }

    public BitmapDecoder provideBitmapDecoder() {
        return createBitmapDecoder();
    }

    public static BitmapDecoder createBitmapDecoder() {
        return new BitmapDecoder();
    }

    public static BitmapDecoderFactory getInstance() {
        return instance;
    }
}
