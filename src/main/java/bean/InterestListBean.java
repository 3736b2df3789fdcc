/*
 * Immutable row holding one interest's id, label and value. All fields are final, so a changed row
 * means a new instance; label and value are stored as given, null included.
 */
package bean;

/**
 * Row of the Room table InterestListBean: one interest choice (label shown, value sent). uid 0
 * marks a row not yet stored, since inserts turn 0 into a generated id.
 */
public final class InterestListBean {
    public final long uid;
    public final String dictLabel;
    public final String dictValue;

    public InterestListBean(long uid, String dictLabel, String dictValue) {
        this.uid = uid;
        this.dictLabel = dictLabel;
        this.dictValue = dictValue;
    }
}
