/*
 * An RxJava Function that turns each PhotoInfo into a Flowable. A photo that already has a remote
 * path passes that path through. One without is uploaded as a two-part multipart request, and the
 * response is mapped by ResultMappers.UPLOAD_RESULT. The owner and the item are both untyped and
 * are cast inside apply.
 */
package app.mine.ui;

import android.text.TextUtils;

import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseViewModel;
import com.prinolix.heartbeat.res.bean.PhotoInfo;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;

import java.io.File;

import mapping.ResultMappers;

import app.network.ApiService;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import repository.ApiRepository;

/**
 * Treats owner as a BaseViewModel and maps a PhotoInfo to a Flowable of its remote path (kind 2, the
 * only one the app uses).
 */
public final class PhotoUploadMapper
        implements Function {

    public final int id;

    public final Object owner;

    public PhotoUploadMapper(Object s, int k) {
        super();
        id = k;
        owner = s;
    }

    @Override
    public final Object apply(Object obj) {
        Object source = this.owner;
        // The switch has only a default branch, so every id takes the same path.
        switch (id) {
            default:
                {
                    // owner must be a BaseViewModel and the input a PhotoInfo, or these casts
                    // throw ClassCastException. A photo without a remote path also needs a
                    // non-null local path, since new File(null) throws NullPointerException.
                    BaseViewModel viewModel = (BaseViewModel) source;
                    PhotoInfo info = (PhotoInfo) obj;
                    Flowable flowable;
                    // TextUtils.isEmpty also accepts null, so a missing remote path triggers the
                    // upload too. Otherwise the known path is emitted without a network call.
                    if (TextUtils.isEmpty(info.getFileRemotePath())) {
                        // no remote copy yet: upload the local file first
                        File file = new File(info.getFileLocalPath());
                        // The part is named "file" and sent as image/jpeg whatever the file's real
                        // format.
                        RequestBody requestbody = RequestBody.Companion.create(file, MediaType.Companion.parse("image/jpeg"));
                        // OkHttp reads the file only when the request body is written, so a
                        // missing or unreadable local file fails the upload request, not this
                        // method.
                        MultipartBody.Part part = MultipartBody.Part.Companion.createFormData("file", file.getName(), requestbody);
                        // The second part is the plain-text value "1".
                        RequestBody requestbody1 = RequestBody.Companion.create("1", MediaType.Companion.get("text/plain"));
                        ApiRepository repository = viewModel.model;
                        flowable = ((ApiService) repository.service.getValue()).uploadFile(part, requestbody1)
                                .map(ResultMappers.UPLOAD_RESULT);
                    } else {
                        flowable = Flowable.just(info.getFileRemotePath());
                    }

                    // The Flowable is raw-typed, so its element type is not checked at compile
                    // time.
                    return flowable;
                }
        }
    }
}
