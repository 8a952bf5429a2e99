/*
 * Parses a 64-bit ELF file header in the same way as the 32-bit one, reading fields at fixed byte
 * offsets in the given byte order. The table offsets are 8-byte values at 32 and 40, which moves
 * the 2-byte fields after them to offsets 54 through 62. The getters pass the shared reader and
 * this header to the 64-bit entry readers.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfHeader64 extends ElfHeader {
    private final ElfByteReader reader;

    public ElfHeader64(boolean bigEndian, ElfByteReader reader)
            throws IOException {
        this.bigEndian = bigEndian;
        this.reader = reader;
        ByteBuffer long_buffer = ByteBuffer.allocate(8);
        long_buffer.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        // Read some interesting values
        type = reader.readHalf(long_buffer, 16);
        programHeaderOffset = reader.readLong(long_buffer, 32);
        sectionHeaderOffset = reader.readLong(long_buffer, 40);
        programHeaderEntrySize = reader.readHalf(long_buffer, 54);
        programHeaderCount = reader.readHalf(long_buffer, 56);
        sectionHeaderEntrySize = reader.readHalf(long_buffer, 58);
        sectionHeaderCount = reader.readHalf(long_buffer, 60);
        sectionNameIndex = reader.readHalf(long_buffer, 62);
    }

    /**
     * Return the section header entry with the provided index.
     */
    @Override
    public ElfSegment getSegment(int index) throws IOException {
        // ElfSegment64 locates its entry from sectionHeaderOffset and sectionHeaderEntrySize. The
        // constructor has already parsed both before any getter can run.
        return new ElfSegment64(reader, this, index);
    }

    /**
     * Return the program header entry with the provided index.
     */
    @Override
    public ElfSymbol getSymbol(long index) throws IOException {
        return new ElfSymbol64(reader, this, index);
    }

    @Override
    public ElfDynamicEntry getDynamicEntry(long offset, int number)
            throws IOException {
        return new ElfDynamicEntry64(reader, this, offset, number);
    }
}
