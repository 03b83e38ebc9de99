/*
 * Wraps an ImageView as a Z0.a_2 target. Its b override does nothing with the drawable it
 * receives.
 */
package app.icon.loader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import Z0.a_2;

public final class ImageViewTarget extends a_2 {

  public ImageViewTarget(ImageView imageView) {
    super(imageView);
  }

  @Override
  public final void b(Drawable drawable) {
  }
}
