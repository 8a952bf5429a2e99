/*
 * Each read fills the first 2, 4 or 8 bytes of the caller's buffer using positional channel reads
 * at an absolute offset, so the stream position never moves and reads can come in any order. The
 * buffer's byte order decides the endianness. Half and word values are widened and masked to
 * unsigned, while the 8-byte read returns a signed long.
 */
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Reads unsigned ELF fields at absolute file offsets; the caller's buffer carries the byte order.
 */
public class ElfByteReader implements Closeable {
    private final FileInputStream input;
    private final FileChannel channel;

    public ElfByteReader(File file) throws IOException {
        this.input = new FileInputStream(file);
        this.channel = input.getChannel();
    }

    public int readHalf(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 2);
        // For example, the bytes FF FF read as -1 in a short and become 65535 after the mask.
        return buffer.getShort() & 0xFFFF;
    }

    public long readWord(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 4);
        return buffer.getInt() & 0xFFFFFFFFL;
    }

    public long readLong(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 8);
        return buffer.getLong();
    }

    private void read(ByteBuffer buffer, long offset, int length) throws IOException {
        buffer.position(0);
        // The limit caps the read at length bytes, so the buffer needs at least that capacity.
        buffer.limit(length);
        long position = offset;
        while (buffer.remaining() > 0) {
            // A read may return fewer bytes than asked, so the loop advances the position. A
            // return of -1 means the file ended first.
            int count = channel.read(buffer, position);
            if (count == -1) {
                throw new EOFException();
            }
            position += count;
        }
        // Rewinds so the following getShort, getInt or getLong decodes from byte 0.
        buffer.position(0);
    }

    @Override
    public void close() throws IOException {
        input.close();
    }
}
