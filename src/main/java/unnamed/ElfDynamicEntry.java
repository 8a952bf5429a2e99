package unnamed;

/**
 * One entry of an ELF dynamic section: a tag and its value.
 */
public abstract class ElfDynamicEntry {
    /**
     * For 32-bit entries both hold unsigned 32-bit values widened to long.
     */
    public long tag;
    public long value;
}
