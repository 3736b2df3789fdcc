/*
 * Wraps a non-null object as a cache key whose equality and hash come from that object, while its
 * disk-cache digest is fed the bytes of the object's toString() in the Key charset.
 */
package app.cache.key;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object object) {
        Preconditions.checkNotNull(object);
        this.object = object;
    }

    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey)o;
            return this.object.equals(other.object);
        } else {
            return false;
        }
    }

    public int hashCode() {
        return this.object.hashCode();
    }

    public String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }

    /**
     * Disk identity depends only on toString(), so two objects with the same string form share a
     * disk entry even when equals() tells them apart.
     */
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(object.toString().getBytes(CHARSET));
    }
}
