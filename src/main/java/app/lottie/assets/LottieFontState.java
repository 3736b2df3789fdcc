/*
 * Holds Lottie font lookup state: a reusable MutablePair, two HashMaps, the ".ttf" extension and
 * an AssetManager taken from the host view.
 */
package app.lottie.assets;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;

import com.airbnb.lottie.model.MutablePair;
import com.airbnb.lottie.utils.Logger;

public final class LottieFontState {
  public final MutablePair glyphs = new MutablePair();

  public final HashMap fontCache = new HashMap<>();

  public final HashMap layers = new HashMap<>();

  public final String extension = ".ttf";

  public final AssetManager assets;

  public LottieFontState(Drawable.Callback callback) {
    AssetManager d = null;

    // Only a View callback supplies a Context for assets; any other callback logs a warning and
    // leaves assets null, which users must handle.
    if (!(callback instanceof View)) {
      Logger.warning("LottieDrawable must be inside of a view for images to work.");
    } else {
      d = ((View)callback).getContext().getAssets();
    }

    this.assets = d;
  }
}
