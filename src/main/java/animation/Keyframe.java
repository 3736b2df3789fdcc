/*
 * Describes one animation segment: its start and end values, the frame where it starts and
 * optionally where it ends, and either one interpolator or separate x and y interpolators.
 * getStartProgress and getEndProgress turn those frames into fractions of the composition's frame
 * range. Each fraction is computed once and cached in a field that holds Float.MIN_VALUE until
 * then, and the end fraction is built on the start fraction.
 */
package animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

public class Keyframe {
   public final Object startValue;
   public Object endValue;
   public final LottieComposition composition;
   /**
    * Unlike startFrame, this can change after construction, but once endProgress is cached, later
    * changes here no longer affect getEndProgress.
    */
   public Float endFrame;

   public final float startFrame;
   public final Interpolator interpolator;
   public final Interpolator xInterpolator;
   public final Interpolator yInterpolator;
   /**
    * Float.MIN_VALUE marks these as not yet computed, and the progress getters replace it on first
    * use.
    */
   public float startProgress = Float.MIN_VALUE;
   public float endProgress = Float.MIN_VALUE;

   public float startValueFloat = -3.9876458E6F;
   public float endValueFloat = -3.9876458E6F;
   public int startValueInt = 784923401;
   public int endValueInt = 784923401;

   public PointF startControlPoint = null;
   public PointF endControlPoint = null;

   public float getEndProgress() {
      if (this.composition == null) {
         // Without a composition the segment spans the whole range from 0 to 1, and nothing is
         // cached.
         return 1.0F;
      } else {
         if (this.endProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
               this.endProgress = 1.0F;
            } else {
               float startProgress = this.getStartProgress();
               float frameProgress = this.endFrame - this.startFrame;
               // The segment's length as a fraction of the composition is added to the start
               // fraction: with composition frames 0 to 60, startFrame 15 and endFrame 30, this
               // gives 0.25 + 15 / 60 = 0.5.
               float frameRatio = frameProgress / (this.composition.getEndFrame() - this.composition.getStartFrame());
               this.endProgress = startProgress + frameRatio;
            }
         }

         return this.endProgress;
      }
   }

   public float getStartProgress() {
      if (this.composition == null) {
         return 0.0F;
      } else {
         if (this.startProgress == Float.MIN_VALUE) {
            float milestoneProgress = this.composition.getStartFrame();
            float frameProgress = this.startFrame - milestoneProgress;
            float frameRatio = this.composition.getEndFrame() - milestoneProgress;
            // This is startFrame's position within the composition's range: frames 0 to 60 and
            // startFrame 15 give 15 / 60 = 0.25.
            this.startProgress = frameProgress / frameRatio;
         }

         return this.startProgress;
      }
   }

   public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator interpolator, float startFrame, Float endFrame) {
      this.composition = composition;
      this.startValue = startValue;
      this.endValue = endValue;
      this.interpolator = interpolator;
      this.xInterpolator = null;
      this.yInterpolator = null;
      this.startFrame = startFrame;
      this.endFrame = endFrame;
   }

   public Keyframe(LottieComposition composition, PointF startValue, PointF endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
      this.composition = composition;
      this.startValue = startValue;
      this.endValue = endValue;
      this.interpolator = interpolator;
      this.xInterpolator = xInterpolator;
      this.yInterpolator = yInterpolator;
      this.startFrame = startFrame;
      this.endFrame = endFrame;
   }

   public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
      this.composition = composition;
      this.startValue = startValue;
      this.endValue = endValue;
      this.interpolator = null;
      this.xInterpolator = xInterpolator;
      this.yInterpolator = yInterpolator;
      this.startFrame = startFrame;
      // With no end frame, getEndProgress returns 1 when a composition is present.
      this.endFrame = null;
   }

   /**
    * Holds one value for the whole timeline: there is no composition, start and end values are
    * equal, frames run from Float.MIN_VALUE to Float.MAX_VALUE and no interpolator is set, so
    * isStatic is true.
    */
   public Keyframe(Object value) {
      this.composition = null;
      this.startValue = value;
      this.endValue = value;
      this.interpolator = null;
      this.xInterpolator = null;
      this.yInterpolator = null;
      this.startFrame = Float.MIN_VALUE;
      this.endFrame = Float.MAX_VALUE;
   }

   /**
    * True only when no interpolator of any kind is set.
    */
   public boolean isStatic() {
      return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
   }

   public String toString() {
      return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
   }
}
