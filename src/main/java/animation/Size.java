package animation;

public final class Size {

    public float width;

    public float height;

    /**
     * Defaults to 1x1. toString then gives "1.0x1.0".
     */
    public Size() {
        this(1f, 1f);
    }

    public Size(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override public String toString() {
        return width + "x" + height;
    }
}
