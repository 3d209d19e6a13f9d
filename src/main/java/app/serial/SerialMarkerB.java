/*
 * Empty final class that can be serialized; it holds no state.
 */
package app.serial;

import java.io.Serializable;

public final class SerialMarkerB implements Serializable {
}
