package unnamed;

import java.io.IOException;

/**
 * ELF file header fields shared by the 32- and 64-bit layouts; the subclasses read them and build the entries.
 */
public abstract class ElfHeader {
    /**
     * Selects the byte order that every field read of this file uses.
     */
    public boolean bigEndian;
    public int type;
    public long programHeaderOffset;
    public long sectionHeaderOffset;
    public int programHeaderEntrySize;
    public int programHeaderCount;
    public int sectionHeaderEntrySize;
    public int sectionHeaderCount;
    public int sectionNameIndex;

    public abstract ElfSegment getSegment(int index) throws IOException;

    public abstract ElfSymbol getSymbol(long index) throws IOException;

    /**
     * offset is where the dynamic section starts; number is the entry's index within it.
     */
    public abstract ElfDynamicEntry getDynamicEntry(long offset, int number) throws IOException;
}
