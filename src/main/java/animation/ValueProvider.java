/*
 * Supplies a value for an animated property: getInterpolatedValue copies its frame, value and
 * progress arguments into one KeyframeState and passes it to getValue, which by default ignores it
 * and returns the fixed value.
 */
package animation;

public class ValueProvider {

   /**
    * This state is reused on every call, so the next call overwrites what getValue received.
    */
   public final KeyframeState state = new KeyframeState();

   public Object value = null;

   public ValueProvider() {
   }

   public ValueProvider(Object value) {
      this.value = value;
   }

   public Object getValue(KeyframeState state) {
      return this.value;
   }

   public final Object getInterpolatedValue(float startFrame, float endFrame, Object startValue, Object endValue, float progress, float linearProgress, float interpolatedProgress) {
      this.state.startFrame = startFrame;
      this.state.endFrame = endFrame;
      this.state.startValue = startValue;
      this.state.endValue = endValue;
      this.state.progress = progress;
      this.state.linearProgress = linearProgress;
      this.state.interpolatedProgress = interpolatedProgress;
      return this.getValue(this.state);
   }
}
