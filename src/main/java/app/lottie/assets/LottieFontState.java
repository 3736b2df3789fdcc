package app.lottie.assets;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;

import log.Logs;

import pair.TextPair;

public final class LottieFontState {
  public final TextPair glyphs = new TextPair();

  public final HashMap fontCache = new HashMap<>();

  public final HashMap layers = new HashMap<>();

  public final String extension = ".ttf";

  public final AssetManager assets;

  public LottieFontState(Drawable.Callback callback) {
    AssetManager d = null;

    // Without a View there is no Context, so assets stays null after the warning and users of it
    // must allow for null.
    if (!(callback instanceof View)) {
      Logs.warning("LottieDrawable must be inside of a view for images to work.");
    } else {
      d = ((View)callback).getContext().getAssets();
    }

    this.assets = d;
  }
}
