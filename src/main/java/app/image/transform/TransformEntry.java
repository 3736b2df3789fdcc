/*
 * Holds an immutable pairing of an input class and an output class with the BitmapTransformation
 * between them.
 */
package app.image.transform;

public final class TransformEntry {

    public final Class inputType;
    public final Class outputType;
    public final BitmapTransformation transformation;

    public TransformEntry(Class in, Class out,BitmapTransformation tran) {
        inputType = in;
        outputType = out;
        transformation = tran;
    }
}
