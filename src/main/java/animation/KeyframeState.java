package animation;

/**
 * Frame, value and progress data handed to a {@link ValueProvider}.
 */
public final class KeyframeState {

    /**
     * One instance is reused by its provider and overwritten on each call. Read it only during
     * getValue.
     */
    public float startFrame;

    public float endFrame;

    public Object startValue;

    public Object endValue;

    public float progress;

    public float linearProgress;

    public float interpolatedProgress;
}
