package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads one 32-bit dynamic-section entry: a 4-byte tag followed by a 4-byte value.
 */
public class ElfDynamicEntry32 extends ElfDynamicEntry {
    public ElfDynamicEntry32(ElfByteReader reader, ElfHeader header, long offset, int number)
            throws IOException {
        // Four bytes suit one readWord; byte order follows the file header.
        ByteBuffer int_buffer = ByteBuffer.allocate(4);
        int_buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Entries lie 8 bytes apart.
        long entry_offset = offset + number * 8;
        // Entry 3 from offset 256 reads its tag at 280 and its value at 284.
        tag = reader.readWord(int_buffer, entry_offset);
        value = reader.readWord(int_buffer, entry_offset + 4);
    }
}
