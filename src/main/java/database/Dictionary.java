/*
 * Immutable row object: all six fields are final and set only in the constructor, so an edited
 * entry has to be a new instance carrying the same uid.
 */
package database;

/**
 * Row of the Room table Dictionary: one dictionary entry (type, value, label and its display
 * style). uid 0 marks a row not yet stored, since inserts turn 0 into a generated id.
 */
public final class Dictionary {
    public final long uid;
    public final String dictType;
    public final String value;
    public final String label;
    public final String colorType;
    public final String cssClass;

    /**
     * Stores every argument as given, nulls included; nothing is validated.
     */
    public Dictionary(long uid, String dictType, String value, String label, String colorType, String cssClass) {
        this.uid = uid;
        this.dictType = dictType;
        this.value = value;
        this.label = label;
        this.colorType = colorType;
        this.cssClass = cssClass;
    }
}
