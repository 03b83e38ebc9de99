package scroll;

/** Called when the scrolling view is about to draw or has scrolled. */
public interface ScrollCallback extends Runnable {
}
