package app.image.transform;

import animation.Size;

import http.BodyConverter;

import json.JsonReadException;
import json.JsonTokenReader;

import load.LoadOptions;

import okhttp3.ResponseBody;

import parser.ScaledValueParser;

import resource.Supplier;

public final class ResponseCodec
        implements BitmapTransformation, BodyConverter, ScaledValueParser {

    /**
     * All three instances share one stateless class, so each behaves the same whichever constant
     * is used.
     */
    public static final ResponseCodec BODY_CLOSER = new ResponseCodec();

    public static final ResponseCodec IDENTITY = new ResponseCodec();

    public static final ResponseCodec POINT_PARSER = new ResponseCodec();

    @Override
    public Supplier transform(Supplier supplier, LoadOptions bitmappool) {
        return supplier;
    }

    @Override
    public Object convert(Object responsebody) {
        ((ResponseBody)responsebody).close();
        return null;
    }

    // reads two percentages, optionally wrapped in an array, and scales them by f
    @Override
    public Object parse(JsonTokenReader reader, float f) throws JsonReadException {

        boolean inArray = reader.peek() == 1;

        if (inArray) {
            reader.beginArray();
        }
        float f1 = (float)reader.nextDouble();
        float f2 = (float)reader.nextDouble();
        // Values after the first two are skipped so that endArray meets the closing bracket.
        while (reader.hasNext()) {
            reader.skipValue();
        }

        if (inArray) {
            reader.endArray();
        }
        // For example, [50, 25] with f = 2 gives Size(1.0, 0.5).
        return new Size(f1 / 100F * f, f2 / 100F * f);
    }
}
