/*
 * Empty marker type with no fields; only its class carries meaning.
 */
package top.solrimex.library.event;

public class OnStartFloatService {
    public OnStartFloatService() {
    }
}
