/*
 * Reads a numbered entry located from the header's program header offset and entry size. The name
 * is a 4-byte word at 0; value, size and info are 8-byte values at 8, 16 and 40.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfSymbol64 extends ElfSymbol {

    public ElfSymbol64(ElfByteReader reader, ElfHeader header, long number)
            throws IOException {
        ByteBuffer int_buffer = ByteBuffer.allocate(8);
        int_buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Entry 1 of a table at 64 with entry size 56 starts at 120, so info is read at 160.
        long offset = header.programHeaderOffset + number * header.programHeaderEntrySize;
        name = reader.readWord(int_buffer, offset);
        value = reader.readLong(int_buffer, offset + 8);
        size = reader.readLong(int_buffer, offset + 16);
        info = reader.readLong(int_buffer, offset + 40);
    }
}
