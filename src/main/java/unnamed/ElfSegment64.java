/*
 * Reads the word at byte 44 of a numbered section header entry into info, using the header's byte
 * order.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfSegment64 extends ElfSegment {
    public ElfSegment64(ElfByteReader reader, ElfHeader header, int number)
            throws IOException {
        // Retrieve the info field for a section header
        ByteBuffer int_buffer = ByteBuffer.allocate(8);
        int_buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // With the table at 2000, entry size 64 and number 1, the word is read at 2000 + 64 + 44 =
        // 2108.
        info = reader.readWord(int_buffer, header.sectionHeaderOffset + number * header.sectionHeaderEntrySize + 44);
    }
}
