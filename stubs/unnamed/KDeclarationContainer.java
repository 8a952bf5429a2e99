package unnamed;

/** Stands for kotlin.reflect.KDeclarationContainer (is the real one). */
public interface KDeclarationContainer extends kotlin.reflect.KDeclarationContainer {}
