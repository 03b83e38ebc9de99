package scroll;

/** Called when the scrolled view changes or is about to draw. */
public interface ScrollCallback extends Runnable {
}
