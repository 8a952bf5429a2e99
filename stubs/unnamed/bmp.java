package unnamed;

/** Short spelling of kotlin.reflect.KDeclarationContainer. */
public interface bmp extends KDeclarationContainer {}
