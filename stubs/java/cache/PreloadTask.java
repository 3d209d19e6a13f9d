// Stand-in for the video cache library's preload task (not served): nothing to cancel.
package cache;

public class PreloadTask {
    public void cancel() {
    }
}
