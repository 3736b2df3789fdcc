/*
 * A full-width popup that lists media album folders for a picture selector, over a background view
 * that fades in on show and is cleared on dismiss. setFolders hands the adapter a copy of the
 * folders and sets the list height from their count. showAsDropDown only opens when the adapter
 * has folders, then marks each folder that holds a selected item. dismiss is guarded by a flag
 * that showAsDropDown resets; it notifies the status listener and defers the real close to a
 * posted call. Taps on the background and root views go to PopupDismissClickListener.
 */
package app.picture.popup;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.adapter.PictureAlbumAdapter;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.luck.picture.lib.dialog.AlbumListPopWindow;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import net.mmkj.lumao.R;

public final class FolderPopupWindow extends PopupWindow {
    public PictureAlbumAdapter adapter;
    /**
     * True from the first dismiss() until the next showAsDropDown, so repeat dismiss calls in
     * between do nothing.
     */
    public boolean dismissing = false;
    /**
     * Optional; when null, showing and dismissing proceed without notifications.
     */
    public AlbumListPopWindow.OnPopupWindowStatusListener folderCallback;
    public RecyclerView folderList;
    /**
     * Pixel height the folder list is fixed to once more than eight folders are bound.
     */
    public int maxHeight;
    public final SelectorConfig mediaSource;
    public View rootViewBg;

    public FolderPopupWindow(Context context, SelectorConfig mediaSource) {
        this.mediaSource = mediaSource;
        setContentView(LayoutInflater.from(context).inflate(R.layout.ps_window_folder, null));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.PictureThemeWindowStyle);
        setFocusable(true);
        setOutsideTouchable(true);
        // Applies the size, animation, focus and outside-touch settings just made to the window.
        update();
        // Caps the list at 60% of the screen height; for example, 2000 gives a cap
        // of 1200.
        this.maxHeight = (int) (DensityUtil.getScreenHeight(context) * 0.6d);
        this.folderList = (RecyclerView) getContentView().findViewById(R.id.folder_list);
        this.rootViewBg = getContentView().findViewById(R.id.rootViewBg);
        this.folderList.setLayoutManager(new WrapContentLinearLayoutManager(context));
        PictureAlbumAdapter pictureAlbumAdapter = new PictureAlbumAdapter(mediaSource);
        this.adapter = pictureAlbumAdapter;
        this.folderList.setAdapter(pictureAlbumAdapter);
        // Index 0 makes a background tap dismiss at once; index 1 on the root view dismisses only
        // below Android M.
        this.rootViewBg.setOnClickListener(new PopupDismissClickListener(this, 0));
        getContentView().findViewById(R.id.rootView).setOnClickListener(new PopupDismissClickListener(this, 1));
    }

    // Closes the window without the fade-out handling of dismiss().
    public static void dismissNow(FolderPopupWindow popup) {
        popup.superDismiss();
    }

    public final void setFolders(List<LocalMediaFolder> folders) {
        // The adapter gets a new list, so later changes to the caller's list don't reach it; a
        // null list throws here.
        this.adapter.bindAlbumData(new ArrayList<>(folders));
        this.adapter.notifyDataSetChanged();
        // Nine or more folders fix the height at maxHeight so the list scrolls; eight or fewer,
        // including none, wrap content.
        this.folderList.getLayoutParams().height = folders.size() > 8 ? this.maxHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public final LocalMediaFolder getFirstFolder() {
        PictureAlbumAdapter pictureAlbumAdapter = this.adapter;
        // Returns null when the adapter holds no folders, otherwise the folder at position 0.
        if (pictureAlbumAdapter.getAlbumList().size() > 0) {
            PictureAlbumAdapter pictureAlbumAdapter2 = this.adapter;
            if (pictureAlbumAdapter2.getAlbumList().size() > 0) {
                return (LocalMediaFolder) this.adapter.getAlbumList().get(0);
            }
        }
        return null;
    }

    @Override // android.widget.PopupWindow
    public final void dismiss() {
        // Stops a second dismiss from re-notifying the listener or posting another close.
        if (this.dismissing) {
            return;
        }
        // The background is hidden at once rather than animated out; the fade-in on the next show
        // starts from this zero alpha.
        this.rootViewBg.setAlpha(0.0f);
        AlbumListPopWindow.OnPopupWindowStatusListener callback = this.folderCallback;
        if (callback != null) {
            callback.onDismissPopupWindow();
        }
        this.dismissing = true;
        // The real close runs on a later pass of the view's message queue; dismissNow skips this
        // override, so the flag check is not hit again.
        this.rootViewBg.post(() -> dismissNow(this));
    }

    @Override // android.widget.PopupWindow
    public final void showAsDropDown(View anchor) {
        this.adapter.getAlbumList();
        // With no folders the window stays hidden, the flag is left as is and the listener is not
        // called.
        if (this.adapter.getAlbumList().size() == 0) {
            return;
        }
        // On Android N (API 24) the window is placed by hand below the anchor in window
        // coordinates; for example, an anchor top of 100 and height 48 puts it at y 148, x 0.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            showAtLocation(anchor, 0, 0, location[1] + anchor.getHeight());
        } else {
            super.showAsDropDown(anchor);
        }
        // Re-arms dismiss() for this showing.
        this.dismissing = false;
        AlbumListPopWindow.OnPopupWindowStatusListener callback = this.folderCallback;
        if (callback != null) {
            callback.onShowPopupWindow();
        }
        // Fades the background to full opacity over 250 ms after a 250 ms delay.
        this.rootViewBg.animate().alpha(1.0f).setDuration(250L).setStartDelay(250L).start();
        List<LocalMediaFolder> folders = this.adapter.getAlbumList();
        for (int i = 0; i < folders.size(); i++) {
            LocalMediaFolder localMediaFolder = folders.get(i);
            // Each folder's select tag is cleared, then set when any selected item's parent folder
            // name equals the folder's name or the folder is the all-media one (bucket id -1); the
            // inner loop stops at the first match.
            localMediaFolder.setSelectTag(false);
            this.adapter.notifyItemChanged(i);
            int mediaIndex = 0;
            while (mediaIndex < this.mediaSource.getSelectCount()) {
                LocalMedia localMedia = (LocalMedia) this.mediaSource.getSelectedResult().get(mediaIndex);
                if (TextUtils.equals(localMediaFolder.getFolderName(), localMedia.getParentFolderName()) || localMediaFolder.getBucketId() == -1L) {
                    localMediaFolder.setSelectTag(true);
                    this.adapter.notifyItemChanged(i);
                    break;
                }
                mediaIndex++;
            }
        }
    }

    /**
     * Reaches PopupWindow.dismiss directly, skipping the flag, listener and alpha handling of the
     * override.
     */
    private void superDismiss() {
        super.dismiss();
    }
}
