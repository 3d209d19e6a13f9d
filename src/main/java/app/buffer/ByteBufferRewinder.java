/*
 * Lets a ByteBuffer be read again from its start. The nested factory casts incoming data to
 * ByteBuffer and wraps it. Each rewind moves the position back to zero and returns that same
 * buffer object. Cleanup releases nothing.
 */
package app.buffer;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import app.data.DataRewinder;

public final class ByteBufferRewinder implements DataRewinder {
    public final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public Object rewind() throws IOException {
        // Called through Buffer so the call also links on runtimes without ByteBuffer.position(int).
        ((Buffer) buffer).position(0);
        // Only the position is reset; limit and contents stay as they were, so a second read sees
        // the same bytes.
        return buffer;
    }

    @Override
    public void cleanup() {
        // Do nothing.
    }

    public static final class Factory implements DataRewinder.Factory {
        @Override
        public DataRewinder build(Object data) {
            // Data of another type throws ClassCastException here; a null passes the cast and
            // fails later when rewind calls position.
            ByteBuffer buffer = (ByteBuffer) data;
            return new ByteBufferRewinder(buffer);
        }

        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }
}
