/*
 * Enum with three named constants and no behaviour of its own.
 */
package shape;

public enum ImageViewFollowMode {
   FOLLOW_IMAGEVIEW_KEEP_RESOURCE_SCALE,
   FOLLOW_IMAGEVIEW_FULL_IMAGE,
   ALWAYS_FIX_XY;

   private ImageViewFollowMode() {
   }
}
