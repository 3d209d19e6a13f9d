/*
 * Runs a list of header parsers over one image stream in order and returns the first answer that
 * is not the "unknown" value, which is -1 for orientation and UNKNOWN for type. A stream that
 * cannot mark is first wrapped in a buffered stream backed by the array pool. The stream is marked
 * once with a 5 MiB read limit and reset after every parser, even one that throws, so each parser
 * starts reading from the same position.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import arraypool.ArrayPool;

import bufferedstream.RecyclableBufferedInputStream;

/**
 * Static utility methods for {@link com.bumptech.glide.load.ImageHeaderParser}s.
 */
public final class ImageHeaderParserUtils {

  /**
   * Returns -1 for a null stream or when every parser returns -1. An exception from a parser
   * propagates after the reset.
   */
  public static int getOrientation(List<ImageHeaderParser> parsers, InputStream is,
      ArrayPool byteArrayPool) throws IOException {
    if (is == null) {
      return -1;
    }

    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }

    // Stream format, must be marked/reset
    final int MARK_POSITION = 5 * 1024 * 1024;
    is.mark(MARK_POSITION);
    final int parsersSize = parsers.size();
    int result = -1;
    for (int i = 0; i < parsersSize; i++) {
      ImageHeaderParser parser = parsers.get(i);
      try {
        result = parser.getOrientation(is, byteArrayPool);
      } finally {
        is.reset();
      }
      if (result != -1) {
        break;
      }
    }
    return result;
  }

  public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers,
      InputStream is, ArrayPool byteArrayPool) throws IOException {
    // A null stream, or one that no parser recognises, gives UNKNOWN.
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }

    // Stream format, must be marked/reset
    final int MARK_POSITION = 5 * 1024 * 1024;
    is.mark(MARK_POSITION);
    final int parsersSize = parsers.size();
    for (int i = 0; i < parsersSize; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageHeaderParser.ImageType type;
      try {
        type = parser.getType(is);
      } finally {
        is.reset();
      }
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }
}
