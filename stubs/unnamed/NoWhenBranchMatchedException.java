package unnamed;

/** Stands for kotlin.NoWhenBranchMatchedException (is the real one). */
public class NoWhenBranchMatchedException extends kotlin.NoWhenBranchMatchedException {}
