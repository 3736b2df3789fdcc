/*
 * Pairs each mode with a standard ImageView scale type, or with null where the view must place the
 * image itself.
 */
package shape;

import android.widget.ImageView;

/**
 * Scale modes of a ShapeImageView: the four crop modes the view lays out itself with a matrix
 * (START_CROP, END_CROP, AUTO_START_CENTER_CROP, AUTO_END_CENTER_CROP), and the standard ImageView
 * scale types, which toScaleType hands back to the view.
 */
public enum ImageCropMode {
   MATRIX(ImageView.ScaleType.MATRIX),
   FIT_XY(ImageView.ScaleType.FIT_XY),
   FIT_START(ImageView.ScaleType.FIT_START),
   FIT_CENTER(ImageView.ScaleType.FIT_CENTER),
   FIT_END(ImageView.ScaleType.FIT_END),
   CENTER(ImageView.ScaleType.CENTER),
   CENTER_CROP(ImageView.ScaleType.CENTER_CROP),
   CENTER_INSIDE(ImageView.ScaleType.CENTER_INSIDE),
   /**
    * These four carry null, so toScaleType returns null for them just as for a null mode; a caller
    * cannot tell the two cases apart from the result.
    */
   START_CROP(null),
   END_CROP(null),
   AUTO_START_CENTER_CROP(null),
   AUTO_END_CENTER_CROP(null);

   private final ImageView.ScaleType scaleType;

   ImageCropMode(ImageView.ScaleType scaleType) {
      this.scaleType = scaleType;
   }

   /** The standard scale type of mode, or null for the crop modes (and for null). */
   public static ImageView.ScaleType toScaleType(ImageCropMode mode) {
      return mode == null ? null : mode.scaleType;
   }
}
