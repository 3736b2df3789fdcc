package app.image.transform;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * Maps one Glide Resource to another (a Glide ResourceTranscoder). An implementation may return
 * its input unchanged.
 */
public interface BitmapTransformation {
    /**
     * Turns the given resource into another one.
     */
    Resource transform(Resource bitmapResource, Options bitmapPool);
}
