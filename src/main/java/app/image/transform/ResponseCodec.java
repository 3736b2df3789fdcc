package app.image.transform;

import com.airbnb.lottie.value.ScaleXY;

import com.airbnb.lottie.parser.moshi.JsonReader;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class ResponseCodec
        implements BitmapTransformation, Converter {

    /**
     * All three instances share one stateless class, so each behaves the same whichever constant
     * is used.
     */
    public static final ResponseCodec BODY_CLOSER = new ResponseCodec();

    public static final ResponseCodec IDENTITY = new ResponseCodec();

    public static final ResponseCodec POINT_PARSER = new ResponseCodec();

    @Override
    public Resource transform(Resource supplier, Options bitmappool) {
        return supplier;
    }

    @Override
    public Object convert(Object responsebody) {
        ((ResponseBody)responsebody).close();
        return null;
    }

    // reads two percentages, optionally wrapped in an array, and scales them by f (the shape of
    // Lottie's ValueParser, which is package-private in Lottie, so nothing is overridden here)
    public Object parse(JsonReader reader, float f) throws IOException {

        boolean inArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;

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
        // For example, [50, 25] with f = 2 gives ScaleXY(1.0, 0.5).
        return new ScaleXY(f1 / 100F * f, f2 / 100F * f);
    }
}
