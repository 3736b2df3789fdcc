/*
 * Builds a dimmed, non-cancelable dialog that shows a user's avatar, nickname and a URL-loaded
 * image, and can save its content area as a gallery image. The constructor inflates the layout and
 * wires the close and save buttons, while setUserInfo and setImageCode fill the views and return
 * the builder for chaining. Saving renders binding.content into a bitmap and writes it through
 * MediaStore, choosing the path by SDK level, then shows a toast with the result.
 */
package com.prinolix.heartbeat.common.widget;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;

import com.prinolix.heartbeat.common.databinding.DialogGeneratePosterBinding;
import com.prinolix.heartbeat.res.bean.UserInfo;

import util.ToastUtils;

import java.io.FileNotFoundException;
import java.io.OutputStream;

import app.device.ImageUtil;

/**
 * <p>desc   : 自定义 Dialog
 * </p>
 */
public final class GeneratePosterDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {
        /**
         * Created in the constructor, so the setters and click handlers can use it at any time
         * after that.
         */
        private DialogGeneratePosterBinding binding;

        public Builder(Context context) {
            super(context);
            binding = DialogGeneratePosterBinding.inflate(LayoutInflater.from(context));
            setContentView(binding.getRoot());
            setAnimStyle(android.R.style.Animation_Toast);
            setBackgroundDimEnabled(true);
            setCancelable(false);
            // The dialog is non-cancelable, so this button is its only dismissal path shown here.
            binding.closeButton.setOnClickListener(view -> {
                onCloseClick(this, view);
            });
            binding.saveButton.setOnClickListener(view -> {
                View contentLayout = binding.content;
                // Uses the view's current size, so it must already be laid out; a zero width or
                // height makes createBitmap throw.
                Bitmap bitmap = Bitmap.createBitmap(contentLayout.getWidth(), contentLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                contentLayout.draw(canvas);
                boolean isSave = false;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentResolver resolver = context.getContentResolver();
                    // Inserting empty ContentValues creates a new image row; a null Uri leaves
                    // isSave false.
                    Uri uri = resolver.insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            new ContentValues()
                    );
                    if (uri != null) {
                        OutputStream output;
                        try {
                            output = context.getContentResolver().openOutputStream(uri);
                        } catch (FileNotFoundException e) {
                            // The checked exception escapes the lambda without being declared.
                            throw rethrow(e);
                        }
                        if (output != null) {
                            try {
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
                            } catch (Throwable e) {
                                // Closes the stream while keeping the compress failure as the
                                // primary exception, then rethrows it.
                                kotlin.io.CloseableKt.closeFinally(output, e);
                                throw e;
                            }
                            // The stream is closed before the save is marked successful; JPEG
                            // quality 100 is the maximum.
                            kotlin.io.CloseableKt.closeFinally(output, null);
                            isSave = true;
                        } else {
                            kotlin.io.CloseableKt.closeFinally(output, null);
                        }
                    }
                } else {
                    // insertImage returns null when the gallery insert fails.
                    isSave = MediaStore.Images.Media.insertImage(
                            context.getContentResolver(),
                            bitmap,
                            "title",
                            "desc"
                    ) != null;
                }
                // The toast reports success only when a stream was written or insertImage returned
                // a Uri.
                ToastUtils.show(isSave ? "保存成功" : "保存失败");
            });
        }

        /**
         * Static helper so the click lambda can dismiss this builder's dialog.
         */
        public static void onCloseClick(Builder this$0, View view) {
            this$0.dismiss();
        }

        public final Builder setUserInfo(UserInfo userInfo) {
            // The avatar loads asynchronously through ImageUtil, while the nickname is set at
            // once.
            ImageUtil.loadImage(getContext(), userInfo.getAvatar(), binding.defunctHead);
            binding.userNameView.setText(userInfo.getNickname());
            return this;
        }

        public final Builder setImageCode(String url) {
            ImageUtil.loadImage(getContext(), url, binding.userIdCode);
            return this;
        }

        // Throws a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast is unchecked because of erasure, so the original Throwable is thrown
            // unchanged.
            throw (T) thrown;
        }
    }


}
