/*
 * Parses a 32-bit ELF file header by reading fields at fixed byte offsets from the start of the
 * file, in the given byte order. These fields are the type, both table offsets, entry sizes and
 * counts, and the name index. The getters pass the stored reader and this parsed header to the
 * 32-bit entry readers. Those readers compute their own file positions from these fields.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfHeader32 extends ElfHeader {
    private final ElfByteReader reader;

    public ElfHeader32(boolean bigEndian, ElfByteReader reader)
            throws IOException {
        this.bigEndian = bigEndian;
        this.reader = reader;
        ByteBuffer int_buffer = ByteBuffer.allocate(4);
        int_buffer.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        // Read some interesting values
        type = reader.readHalf(int_buffer, 16);
        // Both table offsets are 4-byte words here, while the 64-bit header reads them as 8-byte
        // values at 32 and 40.
        programHeaderOffset = reader.readWord(int_buffer, 28);
        sectionHeaderOffset = reader.readWord(int_buffer, 32);
        programHeaderEntrySize = reader.readHalf(int_buffer, 42);
        programHeaderCount = reader.readHalf(int_buffer, 44);
        sectionHeaderEntrySize = reader.readHalf(int_buffer, 46);
        sectionHeaderCount = reader.readHalf(int_buffer, 48);
        sectionNameIndex = reader.readHalf(int_buffer, 50);
    }

    /**
     * Return the section header entry with the provided index.
     */
    @Override
    public ElfSegment getSegment(int index) throws IOException {
        return new ElfSegment32(reader, this, index);
    }

    /**
     * Return the program header entry with the provided index.
     */
    @Override
    public ElfSymbol getSymbol(long index) throws IOException {
        return new ElfSymbol32(reader, this, index);
    }

    @Override
    public ElfDynamicEntry getDynamicEntry(long offset, int number)
            throws IOException {
        return new ElfDynamicEntry32(reader, this, offset, number);
    }
}
