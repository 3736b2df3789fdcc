package app.cache.key;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

/**
 * A Key that adds nothing to the digest.
 */
public final class EmptySignature implements Key {

	/**
	 * Shared single instance, because the key holds no state.
	 */
	public static final EmptySignature instance;

	static {
		instance = new EmptySignature();
	}

	/**
	 * Leaving the digest untouched means this key never changes a disk cache key.
	 */
	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {
		// Do nothing.
	}

	@Override
	public String toString() {
		return "EmptySignature";
	}
}
