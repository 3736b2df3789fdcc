/*
 * Serves two roles, picked by the constructor. Built with a capacity, its field holds a
 * LinkedList, and addBounded keeps it a FIFO of at most quality entries. Built through create or
 * the (value, int) constructor with a Bitmap.CompressFormat, transform compresses a bitmap at
 * quality into bytes. Each role needs its own field type, so calling the other role's method
 * throws ClassCastException.
 */
package app.device;

import android.graphics.Bitmap;

import app.image.transform.BitmapTransformation;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;

import java.io.ByteArrayOutputStream;
import java.util.LinkedList;

/**
 * The tracker's queue of device ids (ConfigStore key 402): DeviceIdQueue(capacity) and addBounded,
 * the only members called. The class also carries a bitmap-compress transcoder's members.
 */
public final class DeviceIdQueue implements BitmapTransformation {

    public static DeviceIdQueue create(int q) {
        return new DeviceIdQueue(Bitmap.CompressFormat.JPEG, q);
    }

    /**
     * What this holds depends on the constructor: a LinkedList, a byte array or any passed value.
     * transform() needs a Bitmap.CompressFormat here.
     */
    public final Object linkedList;
    public final int quality;

    public DeviceIdQueue(int capacity) {
        this.linkedList = new LinkedList<>();
        this.quality = capacity;
    }

    // drops the oldest entry once the queue holds quality entries
    public final void addBounded(Object value) {
        // Only the capacity constructor stores a LinkedList; after any other constructor this cast
        // fails.
        LinkedList queue = (LinkedList) linkedList;
        // With quality 0 or below, this branch always runs, so the queue keeps only the newest
        // value.
        if (queue.size() >= quality) {
            // With quality 3 and [a, b, c] queued, adding d polls a, leaving [b, c, d].
            queue.poll();
        }
        queue.offer(value);
    }

    public DeviceIdQueue(int length, Object linkedList) {
        this.quality = length;
        this.linkedList = linkedList;
    }

    public DeviceIdQueue(int i, byte[] messageDigest) {
        // non-zero codes outside -9999..-1000 fall back to -9999
        this.quality = i != 0 && (i > -1000 || i < -9999) ? -9999 : i;
        this.linkedList = messageDigest;
    }

    public DeviceIdQueue(Object value, int i) {
        this.linkedList = value;
        this.quality = i;
    }

    @Override
    public final Resource transform(Resource bitmapResource, Options bitmapPool) {

        // The whole image is compressed into this in-memory stream, and its bytes are then copied
        // into the returned resource.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ((Bitmap)bitmapResource.get()).compress(((Bitmap.CompressFormat)linkedList), quality, out);
        // The source is recycled once compressed, so callers must not use it after transform
        // returns.
        bitmapResource.recycle();

        return new BytesResource(out.toByteArray());
    }
}
