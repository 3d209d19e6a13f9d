package com.hp.hpl.sparta;

/**
 * Thrown when parsing fails.
 */
public class ParseException extends Exception {
  // Never reports an underlying cause.
  @Override
  public final Throwable getCause() {
    // Always null, and final, so subclasses cannot report a cause either.
    return null;
  }

}
