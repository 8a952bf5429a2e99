package unnamed;

/**
 * One section header entry of an ELF file; only its info field is read.
 */
public abstract class ElfSegment {
    /**
     * Read as an unsigned value widened to long.
     */
    public long info;
}
