/*
 * Recomputes the image matrix of a ShapeImageView whenever the view's layout bounds change. The
 * constructor registers this object as a layout listener. updateMatrix scales the drawable to
 * cover the padded content area, then shifts it to keep the top-left, the bottom-right or the
 * centre in view, depending on cropMode and aspectRatio. Modes without custom handling are turned
 * into a standard scale type instead.
 */
package shape;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.flyjingfish.shapeimageviewlib.ShapeImageView;

public final class ShapeMatrixUpdater implements View.OnLayoutChangeListener {
   public final Matrix imageMatrix = new Matrix();
   /**
    * The view receives this second matrix, which is set from imageMatrix on each update, rather
    * than imageMatrix itself.
    */
   public final Matrix tempMatrix = new Matrix();
   public final ShapeImageView shapeImageView;
   public ImageCropMode cropMode;
   /**
    * Threshold for the AUTO modes: when the drawable's height-to-width ratio divided by the view's
    * reaches it, the image is anchored to an edge instead of centred.
    */
   public float aspectRatio;

   public ShapeMatrixUpdater(ShapeImageView shapeImageView) {
      this.shapeImageView = shapeImageView;
      // Registering here means each later bounds change reruns updateMatrix without the caller
      // asking.
      shapeImageView.addOnLayoutChangeListener(this);
   }

   // Applies the crop mode to the image matrix; other modes fall back to their scale type.
   public void updateMatrix() {
      Drawable drawable = this.shapeImageView.getDrawable();
      // With no drawable, nothing is recalculated and the view keeps its current matrix.
      if (drawable != null) {
         int w = this.shapeImageView.getWidth() - this.shapeImageView.getPaddingStart() - this.shapeImageView.getPaddingEnd();
         int h = this.shapeImageView.getHeight() - this.shapeImageView.getPaddingTop() - this.shapeImageView.getPaddingBottom();
         int dw = drawable.getIntrinsicWidth();
         int dh = drawable.getIntrinsicHeight();
         // The larger of sx and sy scales the image to cover both dimensions: a 200 by 200
         // drawable in a 400 by 300 area gives sx 2 and sy 1.5, so the scale is 2 and 100 pixels
         // overflow vertically.
         float sx = (float)w / (float)dw;
         float sy = (float)h / (float)dh;
         float scale;
         float dx;
         float dy;
         float scaleAndMatchViewRatio;
         if (this.cropMode != ImageCropMode.START_CROP) {
            if (this.cropMode == ImageCropMode.END_CROP) {
               this.imageMatrix.reset();
               scaleAndMatchViewRatio = Math.max(sx, sy);
               this.imageMatrix.postScale(scaleAndMatchViewRatio, scaleAndMatchViewRatio);
               // Shifting by the full overflow aligns the bottom-right edges; in the 400 by 300
               // example dy is 300 - 400 = -100, so the bottom of the image is shown.
               dx = (float)w - (float)dw * scaleAndMatchViewRatio;
               dy = (float)h - (float)dh * scaleAndMatchViewRatio;
               this.imageMatrix.postTranslate(dx, dy);
            } else if (this.cropMode == ImageCropMode.AUTO_START_CENTER_CROP) {
               this.imageMatrix.reset();
               scale = Math.max(sx, sy);
               this.imageMatrix.postScale(scale, scale);
               scaleAndMatchViewRatio = 1.0F * (float)dh / (float)dw;
               float viewRatio = (float)h / (float)w;
               // For a 200 by 400 drawable in a 400 by 300 area, the result is 2 / 0.75 ≈ 2.67, so
               // with aspectRatio 1.5 the image stays at the top-left instead of being centred.
               float matchViewRatio = scaleAndMatchViewRatio / viewRatio;
               if (matchViewRatio >= this.aspectRatio) {
                  this.imageMatrix.postTranslate(0.0F, 0.0F);
               } else {
                  // Half the overflow on each axis centres the scaled image.
                  dx = ((float)w - (float)dw * scale) / 2.0F;
                  dy = ((float)h - (float)dh * scale) / 2.0F;
                  this.imageMatrix.postTranslate(dx, dy);
               }
            } else if (this.cropMode == ImageCropMode.AUTO_END_CENTER_CROP) {
               this.imageMatrix.reset();
               scale = Math.max(sx, sy);
               this.imageMatrix.postScale(scale, scale);
               scaleAndMatchViewRatio = 1.0F * (float)dh / (float)dw;
               float viewRatio = (float)h / (float)w;
               float matchViewRatio = scaleAndMatchViewRatio / viewRatio;
               // This mirrors the start variant: tall enough drawables are anchored bottom-right,
               // and others are centred.
               if (matchViewRatio >= this.aspectRatio) {
                  dx = (float)w - (float)dw * scale;
                  dy = (float)h - (float)dh * scale;
                  this.imageMatrix.postTranslate(dx, dy);
               } else {
                  dx = ((float)w - (float)dw * scale) / 2.0F;
                  dy = ((float)h - (float)dh * scale) / 2.0F;
                  this.imageMatrix.postTranslate(dx, dy);
               }
            } else {
               // If no scale type maps to the mode, the view's scale type is left unchanged;
               // returning here skips setImageMatrix so the view's own scaling governs.
               ImageView.ScaleType scaleType = ImageCropMode.toScaleType(this.cropMode);
               if (scaleType != null) {
                  this.shapeImageView.setScaleType(scaleType);
               }

               return;
            }
         } else {
            // START_CROP scales to cover with no shift, which keeps the top-left corner pinned.
            this.imageMatrix.reset();
            scale = Math.max(sx, sy);
            this.imageMatrix.postScale(scale, scale);
            this.imageMatrix.postTranslate(0.0F, 0.0F);
         }

         this.tempMatrix.set(this.imageMatrix);
         this.shapeImageView.setImageMatrix(this.tempMatrix);
      }
   }

   @Override
   public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      // Recomputes only when the bounds actually moved or resized, so layout passes that change
      // nothing cost nothing.
      if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom){
         updateMatrix();
      }
   }
}
