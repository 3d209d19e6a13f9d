/*
 * Holds one literal integer-resource identifier, send_times, as a compile-time constant that
 * callers inline.
 */
package app.config;

public final class IntegerResources {

    public static final int send_times = 0x7f0d0000;
}
