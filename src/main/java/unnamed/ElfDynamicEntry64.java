/*
 * Reads one 16-byte dynamic entry of a 64-bit file: an 8-byte tag followed by an 8-byte value, in
 * the byte order recorded in the header.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfDynamicEntry64 extends ElfDynamicEntry {

    public ElfDynamicEntry64(ElfByteReader reader, ElfHeader header, long offset, int number)
            throws IOException {
        ByteBuffer long_buffer = ByteBuffer.allocate(8);
        long_buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // For example, entry 3 of a table at offset 256 starts at 304, so the value is read at
        // 312.
        long entry_offset = offset + number * 16;
        tag = reader.readLong(long_buffer, entry_offset);
        value = reader.readLong(long_buffer, entry_offset + 8);
    }
}
