/*
 * Holds one JobListBean row: an immutable uid, label and value, plus a mutable dirty flag.
 * Equality, hashing and the text form use only the three column values.
 */
package database;

public final class JobListBean {
    /**
     * Left out of equals, hashCode and toString, so flipping it never changes membership in a set
     * or map.
     */
    public boolean dirty;
    public final long uid;
    public final String dictLabel;
    public final String dictValue;

    public JobListBean(long uid, String dictLabel, String dictValue) {
        this.uid = uid;
        this.dictLabel = dictLabel;
        this.dictValue = dictValue;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JobListBean)) {
            return false;
        }
        JobListBean jobListBean = (JobListBean) obj;
        // Equality needs the same uid first; only then are the Intrinsics.areEqual checks on label and value
        // consulted.
        return uid == jobListBean.uid &&
                kotlin.jvm.internal.Intrinsics.areEqual(dictLabel, jobListBean.dictLabel) ?
                kotlin.jvm.internal.Intrinsics.areEqual(
                        dictValue, jobListBean.dictValue
                ) : false;
    }

    @Override
    public int hashCode() {
        int labelHash = dictLabel == null ? 0 : dictLabel.hashCode();
        // Folds uid's two 32-bit halves with XOR, multiplies by 31, adds the label hash,
        // multiplies by 31 again and adds the value hash; a null counts as 0. For example, uid 1
        // with both strings null gives (0 + 1*31)*31 = 961. It stays consistent with equals
        // because it uses the same three fields.
        return ((labelHash + (((int) (uid ^ (uid >>> 32))) * 31)) * 31) +
                (dictValue != null ? dictValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("JobListBean(uid=");
        sb.append(uid);
        sb.append(", dictLabel=");
        sb.append(dictLabel);
        sb.append(", dictValue=");
        sb.append(dictValue);
        sb.append(")");
        return sb.toString();
    }
}
