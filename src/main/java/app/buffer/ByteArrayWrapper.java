/*
 * Wraps a non-null byte array as a resource reference: its size is the array length, get hands
 * back the same array each time, and recycle releases nothing.
 */
package app.buffer;

import java.util.Objects;

import app.holder.ResourceReference;

public final class ByteArrayWrapper implements ResourceReference<byte[]> {

    public final byte[] array;

    public ByteArrayWrapper(byte[] array) {
        // A null array fails here at construction, so getSize and get never see a null.
        Objects.requireNonNull(array, "Argument must not be null");
        this.array = array;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }

    @Override
    public int getSize() {
        return array.length;
    }

    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public byte[] get() {
        return array;
    }
}
