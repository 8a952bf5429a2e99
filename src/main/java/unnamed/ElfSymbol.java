package unnamed;

/**
 * One program header entry of an ELF file (read as name, value, size and info).
 */
public abstract class ElfSymbol {
    /**
     * name holds a number read from the file, not text.
     */
    public long name;
    public long value;
    public long size;
    public long info;
}
