/*
 * Reads the 4-byte word at byte 28 of a numbered section header entry into info, in the header's
 * byte order.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfSegment32 extends ElfSegment {
    public ElfSegment32(ElfByteReader reader, ElfHeader header, int number)
            throws IOException {
        // Retrieve the info field for a section header
        ByteBuffer int_buffer = ByteBuffer.allocate(4);
        int_buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // With the table at 1000, entry size 40 and number 2, the word is read at 1000 + 80 + 28 =
        // 1108.
        info = reader.readWord(int_buffer, header.sectionHeaderOffset + number * header.sectionHeaderEntrySize + 28);
    }
}
