/*
 * Computes a 64-bit CRC with a reflected, table-driven loop that consumes eight bytes per step and
 * finishes the remainder byte by byte. The stored value is already complemented, and update
 * complements it on entry and exit. Because of this, successive update calls chain into one
 * checksum, and reset returns to the empty-input state.
 */
package app.util2;

import java.util.zip.Checksum;

/**
 * ECMA-182标准的CRC64校验。
 */
public final class Crc64 implements Checksum {
  
  // 8张256项的查找表，每次可处理8个字节
  public final static long[][] tables = new long[8][256];
  static {
    // ECMA-182 Polynomial
    final long p = 0xC96C5795D7870F42L;

    // tables[0] holds the CRC of each single byte value, built by shifting right and folding in
    // the polynomial whenever the low bit is set.
    for (int tableIndex = 0; tableIndex < 256; tableIndex++) {
      long n = tableIndex;
      for (int k = 0; k < 8; k++) {
        if ((n & 1) == 1) {
          n = p ^ (n >>> 1);
        } else {
          n = n >>> 1;
        }
      }

      tables[0][tableIndex] = n;
    }

    // tables[k] extends each tables[0] entry by k further zero bytes, which lets the eight-byte
    // loop look up all eight input bytes independently and XOR the results.
    for (int tableIndex = 0; tableIndex < 256; tableIndex++) {
      long v = tables[0][tableIndex];
      for (int _byte = 1; _byte < 8; _byte++) {
        v = tables[0][(int) (v & 0xFF)] ^ (v >>> 8);
        tables[_byte][tableIndex] = v;
      }
    }
  }

  public long value;

  public Crc64() {
    this.value = 0;
  }

  @Override
  public void update(int b) {
    // Only the low 8 bits of b count, so 0x1FF is treated as 0xFF.
    this.update(new byte[] { (byte) (b & 0xFF) }, 0, 1);
  }

  @Override
  public void update(byte[] buffer, int offset, int length) {
    long crc = ~this.value;
    while (length >= 8) {
      crc = tables[7][(int) (crc & 0xFF ^ buffer[offset] & 0xFF)] ^ tables[6][(int) (crc >>> 8 & 0xFF ^ buffer[offset + 1] & 0xFF)]
          ^ tables[5][(int) (crc >>> 16 & 0xFF ^ buffer[offset + 2] & 0xFF)] ^ tables[4][(int) (crc >>> 24 & 0xFF ^ buffer[offset + 3] & 0xFF)]
          ^ tables[3][(int) (crc >>> 32 & 0xFF ^ buffer[offset + 4] & 0xFF)] ^ tables[2][(int) (crc >>> 40 & 0xFF ^ buffer[offset + 5] & 0xFF)]
          ^ tables[1][(int) (crc >>> 48 & 0xFF ^ buffer[offset + 6] & 0xFF)] ^ tables[0][(int) (crc >>> 56 & 0xFF ^ buffer[offset + 7] & 0xFF)];
      offset += 8;
      length -= 8;
    }

    while (length-- > 0) {
      crc = tables[0][(int) ((crc ^ buffer[offset++]) & 0xFF)] ^ (crc >>> 8);
    }
    this.value = ~crc;
  }

  @Override
  public long getValue() {
    return this.value;
  }

  @Override
  public void reset() {
    this.value = 0;
  }
}
