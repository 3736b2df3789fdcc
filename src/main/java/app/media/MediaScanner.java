/*
 * Asks the system media scanner to index one file: the constructor connects, the connected
 * callback starts the scan, and completion disconnects and drops the connection.
 */
package app.media;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import app.network.LogcatLogger;

public final class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
	public MediaScannerConnection connection;
	public final String path;
	public final LogcatLogger listener;

	public MediaScanner(Context context, String filePath, LogcatLogger listener) {
		this.path=filePath;
		this.listener=listener;
		// connection must be assigned before connect(), because onMediaScannerConnected reads it.
		connection=new MediaScannerConnection(context, this);
		connection.connect();
	}

	@Override
	public void onMediaScannerConnected() {
		connection.scanFile(path,null);
	}

	@Override
	public void onScanCompleted(String path, Uri uri) {
		connection.disconnect();
		connection=null;
		if(listener!=null)
			listener.getClass();
	}
}
