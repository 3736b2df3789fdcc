package app.image.transform;

import load.LoadOptions;

import resource.Supplier;

/**
 * Maps one Supplier to another. An implementation may return its input unchanged.
 */
public interface BitmapTransformation {
    /**
     * Turns the given resource into another one.
     */
    Supplier transform(Supplier bitmapResource, LoadOptions bitmapPool);
}
