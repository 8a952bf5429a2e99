package unnamed;

/** Short spelling of kotlin.LazyKt. */
public class bjf extends LazyKt {}
