package app.websocket;

import com.bumptech.glide.m_2;
import com.google.firebase.database.tubesock.WebSocketException;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Builds masked client frames and queues them for a separate writer thread named with the given
 * index.
 */
public final class WebSocketWriter {
    public final WebSocketClient receiver;
    public final LinkedBlockingQueue<ByteBuffer> queue;
    public WritableByteChannel channel;
    public volatile boolean closing = false;
    public final Random random = new Random();
    public boolean sentClose = false;
    public final Thread writerThread;

    public WebSocketWriter(WebSocketClient receiver, int index) {
        this.writerThread = WebSocketClient.threadFactory.newThread(new m_2(this, 12));
        this.writerThread.setName("TubeSockWriter-" + index);
        this.receiver = receiver;
        this.queue = new LinkedBlockingQueue<>();
    }

    /**
     * The frame is built before the state check. Once closing is set, exactly one close frame
     * (opcode 8) may still be queued; any other frame, or a second close, throws.
     */
    public final synchronized void send(byte opcode, byte[] data) {
        ByteBuffer frame = buildFrame(opcode, data);

        if (this.closing && (this.sentClose || opcode != 8)) {
            throw new WebSocketException("Shouldn't be sending");
        }
        if (opcode == 8) {
            this.sentClose = true;
        }
        this.queue.add(frame);
    }

    /**
     * Header size depends on payload length. Example: a 200-byte payload takes the 126 marker plus
     * a 2-byte length, so 8 header bytes and a 208-byte buffer.
     */
    public final ByteBuffer buildFrame(byte opcode, byte[] data) {
        int headerSize;
        int dataLen = data.length;
        if (dataLen < 126) {
            headerSize = 6; // 2 byte header + 4 byte mask
        } else if (dataLen <= 65535) {
            headerSize = 8; // 2 byte header + 2 byte length + 4 byte mask
        } else {
            headerSize = 14; // 2 byte header + 8 byte length + 4 byte mask
        }
        ByteBuffer buffer = ByteBuffer.allocate(data.length + headerSize);
        // first byte of header is about op code, and whether this is a final frame
        byte b0 = (byte) (Byte.MIN_VALUE | opcode);
        buffer.put(b0);
        if (dataLen < 126) {
            byte b = (byte) dataLen;
            buffer.put((byte) (b | Byte.MIN_VALUE)); // turn on the first bit to indicate masking
        } else if (dataLen <= 65535) {
            buffer.put((byte) (126 | Byte.MIN_VALUE)); // turn on the first bit to indicate masking
            buffer.putShort((short) dataLen);
        } else {
            buffer.put((byte) (127 | Byte.MIN_VALUE)); // turn on the first bit to indicate masking
            buffer.putInt(0); // upper half of the 8 byte length is always zero
            buffer.putInt(dataLen);
        }

        byte[] mask = new byte[4];
        this.random.nextBytes(mask);
        buffer.put(mask);

        for (int i = 0; i < data.length; i++) {
            byte b = data[i];
            // The mask repeats every four bytes, so payload byte 5 is XORed with mask[1].
            byte maskByte = mask[i % 4];
            buffer.put((byte) (b ^ maskByte));
        }
        ((Buffer) buffer).flip();
        return buffer;
    }
}
