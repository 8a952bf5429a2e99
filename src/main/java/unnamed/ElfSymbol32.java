/*
 * Reads four 4-byte fields of a numbered entry, located from the header's program header offset
 * and entry size: name at 0, value at 4, size at 8 and info at 20.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfSymbol32 extends ElfSymbol {

    public ElfSymbol32(ElfByteReader reader, ElfHeader header, long number)
            throws IOException {
        ByteBuffer int_buffer = ByteBuffer.allocate(4);
        int_buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Entry 2 of a table at 52 with entry size 32 starts at 116, so info is read at 136.
        long offset = header.programHeaderOffset + number * header.programHeaderEntrySize;
        name = reader.readWord(int_buffer, offset);
        value = reader.readWord(int_buffer, offset + 4);
        size = reader.readWord(int_buffer, offset + 8);
        info = reader.readWord(int_buffer, offset + 20);
    }
}
