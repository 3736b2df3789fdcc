package app.ui;

public final class LabeledValue {
    public final int id;
    public final String label;
    public final Object payload;

    /**
     * Immutable triple. The constructor takes id, label and payload in that order.
     */
    public LabeledValue(int i, String str, Object obj) {
        this.id = i;
        this.payload = obj;
        this.label = str;
    }
}
