/*
 * Uploads local images and videos to a Qiniu storage bucket through one shared instance and
 * reports progress, the resulting remote URLs, or a failure to a listener. Each public upload
 * first gets an upload token from subscribeAuthToken, which reuses a token cached in
 * AppDataManager for up to an hour or requests a new one through ApiService. The token then starts
 * an RxJava chain that puts every file through the lazily built UploadManager in parallel. Results
 * are gathered back into input order and delivered on the main thread, and the local files are
 * deleted on a single background thread. The instance shares one listener field, two disposable
 * containers and one executor across all calls.
 */
package com.melrivan.core_network.upload;

import android.content.Context;
import android.text.TextUtils;

import com.melrivan.core_common.AppUtils;
import com.melrivan.core_common.CommonExtKt;
import com.melrivan.core_common.FileUtils;
import com.melrivan.core_common.LogUtils;
import com.melrivan.core_data.AppDataManager;
import com.melrivan.core_model.GsonUtils;
import com.melrivan.core_network.AppBaseURL;
import com.melrivan.core_network.ApiService;
import com.melrivan.core_network.entity.BaseResult;
import com.melrivan.core_network.java.ApiNetwork;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import top.zibin.luban.Luban;

/**
 * Process-wide state holder: every caller goes through getInstance, so the listener field, the
 * disposable containers and the executor are shared by all uploads in flight.
 */
public class FilesResourceManager {
    private static final String TAG = "FilesResourceManager";
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * half-built instance.
     */
    private static volatile FilesResourceManager instance;
    /**
     * Base URL that is prefixed to the key returned by the upload;
     * getResourceUploadUrlByBucket4Verify uses it only for APP_BUCKET.
     */
    private static final String SOURCE_URL_APP_CONTENT = AppBaseURL.MEDIA_URL;
    /**
     * Holds the subscriptions of uploadFiles4Verify, uploadImagesCompression4Verify and their
     * token requests; unSubscribe and onDestroy clear it.
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * Holds the subscriptions of upload4Verify and its token request; only unSubscribeAppShare
     * clears it, and onDestroy leaves it alone.
     */
    private CompositeDisposable mCompositeDisposableAppShare;
    /**
     * A single listener slot used by uploadFiles4Verify, uploadImagesCompression4Verify and every
     * token-request failure, so the listener set most recently receives their callbacks.
     */
    private OnFilesUploadListener onFilesUploadListener;
    private UploadManager uploadManager;
    private ApiService apiService;
    /**
     * Single worker thread, so file deletions and executeTask jobs run one at a time in the order
     * they were submitted.
     */
    private ExecutorService executorService = Executors.newSingleThreadExecutor();

    private FilesResourceManager() {
    }

    /**
     * Built on first use and then reused for every upload.
     */
    private UploadManager getUploadManager() {
        if (uploadManager == null) {
            // Uses the fixed zone1 region; when AppBaseURL.UPLOAD_URL is non-empty the converter
            // replaces every upload URL the SDK picks with it, otherwise the SDK's own URL passes
            // through unchanged.
            Configuration config = new Configuration.Builder().zone(FixedZone.zone1)
                    .urlConverter(url -> AppBaseURL.UPLOAD_URL.isEmpty() ? url : AppBaseURL.UPLOAD_URL).build();
            uploadManager = new UploadManager(config);
        }
        return uploadManager;
    }

    /**
     * Created on first use through ApiNetwork and reused for later token requests.
     */
    private ApiService getApiService() {
        if (apiService == null) {
            apiService = ApiNetwork.getNetService(ApiService.class);
        }
        return apiService;
    }

    /**
     * Double-checked locking: the unsynchronized first check keeps later calls lock-free, and the
     * check inside the lock makes sure two threads racing on the first call create only one
     * instance.
     */
    public static FilesResourceManager getInstance() {
        if (instance == null) {
            synchronized (FilesResourceManager.class) {
                if (instance == null) {
                    instance = new FilesResourceManager();
                }
            }
        }
        return instance;
    }

    /**
     * Replaces the shared listener; the type parameter is not kept, and the upload methods that
     * use this field pass a List<String> of URLs to onSuccess.
     */
    public <T> void setOnFilesUploadListener(OnFilesUploadListener<T> onFilesUploadListener) {
        this.onFilesUploadListener = onFilesUploadListener;
    }

    /**
     * Gives the caller a token for the bucket, either straight away on the calling thread from the
     * cache or later on an io thread after a network request. The appShare flag chooses which
     * disposable container keeps the request, so the matching unsubscribe method can cancel it.
     */
    private void subscribeAuthToken(final UploadSource bucket, final OnFilesAuthTokenListener onFilesAuthTokenListener, final boolean appShare) {
        String json = AppDataManager.INSTANCE.readThird("key_third_source_auth_token", "");
        SourceAuthToken sourceAuthToken = GsonUtils.getInstance().fromJson(json, SourceAuthToken.class);
        // One cache slot serves every bucket. A token is reused only if it parses, is at most
        // 3,600,000 ms (one hour) old and was fetched for this same bucket. For example, a token
        // fetched for bucket A at minute 0 is reused at minute 59 and refetched at minute 61, and
        // a request for bucket B in between overwrites the slot, so the next request for A fetches
        // again.
        if (sourceAuthToken != null && System.currentTimeMillis() - sourceAuthToken.getTime() <= 60 * 60 * 1000 && bucket.getValue().equals(sourceAuthToken.getSourceStr())) {
            onFilesAuthTokenListener.onToken(sourceAuthToken.getToken());
        } else {
            // Both the request and its callbacks run on io threads, so onToken and the upload
            // chain it builds start off the main thread.
            getApiService().qiniuAuth(bucket.getValue()).observeOn(io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new Observer<BaseResult<String>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Keeps this request in the same container as the upload that asked for it, so
                    // cancelling that upload also cancels a pending token request.
                    if (appShare) {
                        addSubscribeAppShare(d);
                    } else {
                        addSubscribe(d);
                    }
                }

                @Override
                public void onNext(BaseResult<String> stringBaseResult) {
                    // Stamps the token with the current time and the bucket value before saving
                    // it, because the check above reads both.
                    SourceAuthToken sourceAuthToken = new SourceAuthToken(System.currentTimeMillis(), stringBaseResult.getData());
                    sourceAuthToken.setSourceStr(bucket.getValue());
                    String json = GsonUtils.getInstance().toJson(sourceAuthToken);
                    AppDataManager.INSTANCE.writeThird("key_third_source_auth_token", json);
                    onFilesAuthTokenListener.onToken(sourceAuthToken.getToken());
                }

                @Override
                public void onError(Throwable e) {
                    // No upload can start, so the upload listener hears of it, on the main thread as
                    // in the upload chains.
                    io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(() -> {
                        if (onFilesUploadListener != null) {
                            onFilesUploadListener.onFailure(e.getMessage());
                        }
                    });
                }

                @Override
                public void onComplete() {
                }
            });
        }
    }

    /**
     * Uploads the files at the given paths unchanged and reports the listener field with the
     * remote URLs in the order of pathList. After success, the local files at those same paths are
     * deleted. Context is not used here.
     */
    public FilesResourceManager uploadFiles4Verify(final Context context, final List<String> pathList, final UploadSource bucket, final UploadSourcePackage sourcePacket) {
        final List<SimpleUploadFile> localPath = new ArrayList<>();
        final List<SimpleUploadFile> successFiles = new ArrayList<>();
        // The index records each file's place in pathList, because parallel uploads may finish in
        // any order and onNext restores this order.
        for (int i = 0; i < pathList.size(); i++) {
            localPath.add(new SimpleUploadFile(pathList.get(i), i));
        }
        subscribeAuthToken(bucket, new OnFilesAuthTokenListener() {
            @Override
            public void onToken(final String authToken) {
                // flatMap starts every file's upload at once. Each inner Observable only emits one
                // item or an error and never completes, so the batch's end is detected by counting
                // results in onNext.
                Observable.fromIterable(localPath)
                        .observeOn(io.reactivex.schedulers.Schedulers.io())
                        .flatMap(new Function<SimpleUploadFile, ObservableSource<SimpleUploadFile>>() {
                            @Override
                            public ObservableSource<SimpleUploadFile> apply(final SimpleUploadFile uploadImage) {
                                return Observable.create(new ObservableOnSubscribe<SimpleUploadFile>() {
                                    @Override
                                    public void subscribe(final ObservableEmitter<SimpleUploadFile> emitter) {
                                        // Extension choice: ".gif" if the path ends with it, else
                                        // a dot plus the image extension judgeImage finds, else a
                                        // dot plus the video extension judgeVideo finds, else the
                                        // literal suffix "_f".
                                        String ext = uploadImage.getPath().endsWith(".gif") ? ".gif" : (!CommonExtKt.isNullOrEmptyExt(judgeImage(uploadImage.getPath())) ? "." + judgeImage(uploadImage.getPath()) : (!CommonExtKt.isNullOrEmptyExt(judgeVideo(uploadImage.getPath())) ? "." + judgeVideo(uploadImage.getPath()) : "_f"));
                                        // The remote key is built from the bucket, the extension
                                        // and the package label, and the upload is authorized with
                                        // the token obtained above.
                                        getUploadManager().put(
                                                uploadImage.getPath(),
                                                createUploadFileNameV800Verify(bucket, ext, sourcePacket.getValue()),
                                                authToken,
                                                new UpCompletionHandler() {
                                                    @Override
                                                    public void complete(String key, ResponseInfo info, JSONObject response) {
                                                        // On success the file's path is swapped for the
                                                        // public URL, that is the bucket base plus the key
                                                        // the server confirmed, while localPath still holds
                                                        // the on-device path for deletion.
                                                        if (info.isOK()) {
                                                            LogUtils.e("key == " + key);
                                                            uploadImage.setPath(getResourceUploadUrlByBucket4Verify(bucket) + key);
                                                            emitter.onNext(uploadImage);
                                                        } else {
                                                            // Any failed file fails the whole flatMap, so the
                                                            // observer's onError runs once and no partial list
                                                            // of URLs is reported.
                                                            emitter.onError(new Throwable(info.error));
                                                        }
                                                    }
                                                },
                                                new UploadOptions(
                                                        null,
                                                        null,
                                                        false,
                                                        new UpProgressHandler() {
                                                            @Override
                                                            public void progress(String key, double percent) {
                                                                if (onFilesUploadListener != null) {
                                                                    // The fraction is rounded half-up to two places and
                                                                    // scaled to a whole percent; for example 0.456
                                                                    // becomes 0.46 and then 46. The value belongs to one
                                                                    // file only, so with several files uploading the
                                                                    // reported numbers interleave.
                                                                    double progress = new BigDecimal(percent).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                                                    onFilesUploadListener.onProgress(Double.valueOf(100 * progress).intValue());
                                                                }
                                                            }
                                                        },
                                                        null
                                                ));
                                    }
                                });
                            }
                        })
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Observer<SimpleUploadFile>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                addSubscribe(d);
                            }

                            @Override
                            public void onNext(SimpleUploadFile uploadImage) {
                                // Runs on the main thread, so the success list is only touched by
                                // one thread.
                                successFiles.add(uploadImage);
                                if (successFiles.size() == localPath.size()) {
                                    // Sorting by descending index and then reversing leaves the
                                    // list in ascending index order; for example results arriving
                                    // with indices 2, 0, 1 sort to 2, 1, 0 and reverse to 0, 1, 2.
                                    Collections.sort(successFiles, new Comparator<SimpleUploadFile>() {
                                        @Override
                                        public int compare(SimpleUploadFile o1, SimpleUploadFile o2) {
                                            return Integer.compare(o2.getIndex(), o1.getIndex());
                                        }
                                    });
                                    Collections.reverse(successFiles);
                                    // Called directly because the upstream never completes on its
                                    // own; with an empty pathList, however, fromIterable completes
                                    // immediately and the stream calls onComplete with an empty
                                    // list.
                                    onComplete();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Only the message of the first failure is passed on.
                                if (onFilesUploadListener != null) {
                                    onFilesUploadListener.onFailure(e.getMessage());
                                }
                            }

                            @Override
                            public void onComplete() {
                                if (onFilesUploadListener != null) {
                                    List<String> files = new ArrayList<>();
                                    for (SimpleUploadFile uploadFile : successFiles) {
                                        LogUtils.i("FilesResourceManager onComplete: " + uploadFile.getPath());
                                        files.add(uploadFile.getPath());
                                    }
                                    // Deletes the files behind the input paths themselves, since
                                    // for this method the entries hold the caller's original
                                    // paths.
                                    doDeleteLocalPath(localPath);
                                    onFilesUploadListener.onSuccess(files);
                                }
                                // Clears the whole shared container, which disposes every
                                // subscription still held in it.
                                unSubscribe();
                            }
                        });
            }
        }, false);
        return this;
    }

    /**
     * Runs on the single executor thread; an exception while deleting stops the rest of the list
     * and is only printed.
     */
    private void doDeleteLocalPath(List<SimpleUploadFile> list) {
        // 删除本地资源
        try {
            executorService.execute(() -> {
                try {
                    for (SimpleUploadFile file : list) {
                        // Uses localPath rather than path, because by now path holds the remote
                        // URL.
                        String localPath = file.getLocalPath();
                        LogUtils.d(TAG, localPath + " delete?: " + FileUtils.delete(localPath));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            // Covers execute itself refusing the task; the deletion is then skipped.
            e.printStackTrace();
        }
    }

    /**
     * A null or empty path is ignored; otherwise the path is wrapped in a one-element list and
     * deleted in the background like the list overload.
     */
    public void doDeleteFiles(String singleLocalPath){
        try {
            if (TextUtils.isEmpty(singleLocalPath)) return;
            List<String> singleLocalList=new ArrayList<>();
            singleLocalList.add(singleLocalPath);
            doDeleteFiles(singleLocalList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes each path in order on the executor thread; the list is read when the task runs, not
     * when it is submitted.
     */
    public void doDeleteFiles(List<String> localPathList) {
        try {
            executorService.execute(() -> {
                try {
                    for (String localPath : localPathList) {
                        LogUtils.d(TAG, localPath + " delete?: " + FileUtils.delete(localPath));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the task on the same single thread as the deletions, after any work queued before it,
     * and prints its exceptions instead of letting them escape.
     */
    public void executeTask(Runnable runnable) {
        try {
            executorService.execute(() -> {
                try {
                   runnable.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compresses the images with Luban, uploads the compressed copies and reports the URLs in
     * order to the listener field. On success it deletes both the compressed copies and the
     * original paths.
     */
    public FilesResourceManager uploadImagesCompression4Verify(final Context context, final List<String> paths, final UploadSource bucket, final UploadSourcePackage sourcePacket) {
        final List<SimpleUploadFile> localPath = new ArrayList<>();
        final List<SimpleUploadFile> successFiles = new ArrayList<>();
        subscribeAuthToken(bucket, new OnFilesAuthTokenListener() {
            @Override
            public void onToken(final String authToken) {
                // Compression runs synchronously inside the source; because of the subscribeOn
                // further down, it runs on an io thread. This source emits one list and never
                // completes.
                Observable.create(new ObservableOnSubscribe<List<File>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<File>> emitter) throws Exception {
                        emitter.onNext(Luban.with(context).load(paths).get());
                    }
                })
                        .map(new Function<List<File>, List<SimpleUploadFile>>() {
                            @Override
                            public List<SimpleUploadFile> apply(List<File> files) throws Exception {
                                // Indices follow positions in the list Luban returned, and these
                                // positions give the order of the final URL list.
                                for (int i = 0; i < files.size(); i++) {
                                    localPath.add(new SimpleUploadFile(files.get(i).getPath(), i));
                                }
                                return localPath;
                            }
                        })
                        .flatMap(new Function<List<SimpleUploadFile>, ObservableSource<SimpleUploadFile>>() {
                            @Override
                            public ObservableSource<SimpleUploadFile> apply(List<SimpleUploadFile> uploadImages) throws Exception {
                                // Iterates the shared localPath list that the map step just
                                // filled, which is the same list as the argument.
                                return Observable.fromIterable(localPath);
                            }
                        })
                        .observeOn(io.reactivex.schedulers.Schedulers.io())
                        .flatMap(new Function<SimpleUploadFile, ObservableSource<SimpleUploadFile>>() {
                            @Override
                            public ObservableSource<SimpleUploadFile> apply(final SimpleUploadFile uploadImage) {
                                return Observable.create(new ObservableOnSubscribe<SimpleUploadFile>() {
                                    @Override
                                    public void subscribe(final ObservableEmitter<SimpleUploadFile> emitter) {
                                        // Same choice as in uploadFiles4Verify without the video
                                        // step: ".gif", else a dot plus the image extension, else
                                        // "_f".
                                        String ext = uploadImage.getPath().endsWith(".gif") ? ".gif" : (!CommonExtKt.isNullOrEmptyExt(judgeImage(uploadImage.getPath())) ? "." + judgeImage(uploadImage.getPath()) : "_f");
                                        getUploadManager().put(
                                                uploadImage.getPath(),
                                                createUploadFileNameV800Verify(bucket, ext, sourcePacket.getValue()),
                                                authToken,
                                                new UpCompletionHandler() {
                                                    @Override
                                                    public void complete(String key, ResponseInfo info, JSONObject response) {
                                                        if (info.isOK()) {
                                                            LogUtils.e("key == " + key);
                                                            uploadImage.setPath(getResourceUploadUrlByBucket4Verify(bucket) + key);
                                                            emitter.onNext(uploadImage);
                                                        } else {
                                                            emitter.onError(new Throwable(info.error));
                                                        }
                                                    }
                                                },
                                                new UploadOptions(
                                                        null,
                                                        null,
                                                        false,
                                                        new UpProgressHandler() {
                                                            @Override
                                                            public void progress(String key, double percent) {
                                                                if (onFilesUploadListener != null) {
                                                                    double progress = new BigDecimal(percent).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                                                    onFilesUploadListener.onProgress(Double.valueOf(100 * progress).intValue());
                                                                }
                                                            }
                                                        },
                                                        null
                                                ));
                                    }
                                });
                            }
                        })
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Observer<SimpleUploadFile>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                addSubscribe(d);
                            }

                            @Override
                            public void onNext(SimpleUploadFile uploadImage) {
                                successFiles.add(uploadImage);
                                // Because the compression source never completes, this count check
                                // is the only way this chain reaches onComplete.
                                if (successFiles.size() == localPath.size()) {
                                    Collections.sort(successFiles, new Comparator<SimpleUploadFile>() {
                                        @Override
                                        public int compare(SimpleUploadFile o1, SimpleUploadFile o2) {
                                            return Integer.compare(o2.getIndex(), o1.getIndex());
                                        }
                                    });
                                    Collections.reverse(successFiles);
                                    onComplete();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (onFilesUploadListener != null) {
                                    onFilesUploadListener.onFailure(e.getMessage());
                                }
                            }

                            @Override
                            public void onComplete() {
                                if (onFilesUploadListener != null) {
                                    List<String> files = new ArrayList<>();
                                    for (SimpleUploadFile uploadFile : successFiles) {
                                        LogUtils.i("FilesResourceManager onComplete: " + uploadFile.getPath());
                                        files.add(uploadFile.getPath());
                                    }
                                    // Deletes the compressed copies first and then, in a separate
                                    // task on the same thread, the caller's originals.
                                    doDeleteLocalPath(localPath);
                                    doDeleteFiles(paths);
                                    onFilesUploadListener.onSuccess(files);
                                }
                                unSubscribe();
                            }
                        });
            }
        }, false);
        return this;
    }

    /**
     * Uploads videos as they are, or images after compression, and reports to the listener passed
     * in here. Inside the upload callbacks that parameter hides the shared field, but a failed
     * token request still goes to the field. Its subscriptions go to the app-share container and
     * are not cleared on success.
     */
    public FilesResourceManager upload4Verify(final boolean isVideo, List<String> pathList, final UploadSource bucket, final UploadSourcePackage sourcePacket, final OnFilesUploadListener<List<String>> onFilesUploadListener) {
        final List<SimpleUploadFile> localPath = new ArrayList<>();
        final List<SimpleUploadFile> successFiles = new ArrayList<>();
        // The true flag puts the token request in the app-share container as well.
        subscribeAuthToken(bucket, new OnFilesAuthTokenListener() {
            @Override
            public void onToken(final String authToken) {
                getObservable(isVideo)
                        .observeOn(io.reactivex.schedulers.Schedulers.io())
                        .flatMap(new Function<SimpleUploadFile, ObservableSource<SimpleUploadFile>>() {
                            @Override
                            public ObservableSource<SimpleUploadFile> apply(final SimpleUploadFile uploadImage) {
                                return Observable.create(new ObservableOnSubscribe<SimpleUploadFile>() {
                                    @Override
                                    public void subscribe(final ObservableEmitter<SimpleUploadFile> emitter) {
                                        String ext = getConfigSuffix(uploadImage);
                                        getUploadManager().put(
                                                uploadImage.getPath(),
                                                createUploadFileNameV800Verify(bucket, ext, sourcePacket.getValue()),
                                                authToken,
                                                new UpCompletionHandler() {
                                                    @Override
                                                    public void complete(String key, ResponseInfo info, JSONObject response) {
                                                        if (info.isOK()) {
                                                            LogUtils.e("key == " + key);
                                                            uploadImage.setPath(getResourceUploadUrlByBucket4Verify(bucket) + key);
                                                            emitter.onNext(uploadImage);
                                                        } else {
                                                            emitter.onError(new Throwable(info.error));
                                                        }
                                                    }
                                                },
                                                new UploadOptions(
                                                        null,
                                                        null,
                                                        false,
                                                        new UpProgressHandler() {
                                                            @Override
                                                            public void progress(String key, double percent) {
                                                                if (onFilesUploadListener != null) {
                                                                    double progress = new BigDecimal(percent).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                                                    onFilesUploadListener.onProgress(Double.valueOf(100 * progress).intValue());
                                                                }
                                                            }
                                                        },
                                                        null
                                                ));
                                    }

                                    // Chooses the key suffix from the media kind: for a video a
                                    // dot plus the video extension; for an image ".gif" first,
                                    // then a dot plus the image extension. If nothing matches, the
                                    // suffix is "_f".
                                    private String getConfigSuffix(SimpleUploadFile uploadImage) {
                                        if (isVideo) {
                                            String videoExt = judgeVideo(uploadImage.getPath());
                                            if (!CommonExtKt.isNullOrEmptyExt(videoExt)) {
                                                return "." + videoExt;
                                            }
                                        } else {
                                            if (uploadImage.getPath().endsWith(".gif")) {
                                                return ".gif";
                                            }
                                            String imgExt = judgeImage(uploadImage.getPath());
                                            if (!CommonExtKt.isNullOrEmptyExt(imgExt)) {
                                                return "." + imgExt;
                                            }
                                        }
                                        return "_f";
                                    }
                                });
                            }
                        })
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Observer<SimpleUploadFile>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Stored in the app-share container so that unSubscribeAppShare
                                // can cancel this upload.
                                addSubscribeAppShare(d);
                            }

                            @Override
                            public void onNext(SimpleUploadFile uploadImage) {
                                successFiles.add(uploadImage);
                                if (successFiles.size() == localPath.size()) {
                                    Collections.sort(successFiles, (o1, o2) -> Integer.compare(o2.getIndex(), o1.getIndex()));
                                    Collections.reverse(successFiles);
                                    onComplete();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (onFilesUploadListener != null) {
                                    onFilesUploadListener.onFailure(e.getMessage());
                                }
                            }

                            @Override
                            public void onComplete() {
                                if (onFilesUploadListener != null) {
                                    List<String> files = new ArrayList<>();
                                    for (SimpleUploadFile uploadFile : successFiles) {
                                        LogUtils.i("FilesResourceManager onComplete: " + uploadFile.getPath());
                                        files.add(uploadFile.getPath());
                                    }
                                    // For videos the entries hold the caller's original paths, so
                                    // those originals are deleted here. For images this removes
                                    // the compressed copies and the next line removes the
                                    // originals.
                                    doDeleteLocalPath(localPath);
                                    if (!isVideo)
                                        doDeleteFiles(pathList);
                                    onFilesUploadListener.onSuccess(files);
                                }
                            }
                        });
            }

            // For videos, localPath is filled at once and the stream completes after the last
            // file. For images, the list is filled only when compression runs, using the
            // application context from AppUtils.
            private Observable<SimpleUploadFile> getObservable(boolean isVideo) {
                if (isVideo) {
                    for (int i = 0; i < pathList.size(); i++) {
                        localPath.add(new SimpleUploadFile(pathList.get(i), i));
                    }
                    return Observable.fromIterable(localPath);
                }
                return Observable.create(new ObservableOnSubscribe<List<File>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<File>> emitter) throws Exception {
                        emitter.onNext(Luban.with(AppUtils.getApp()).load(pathList).get());
                    }
                }).map(new Function<List<File>, List<SimpleUploadFile>>() {
                    @Override
                    public List<SimpleUploadFile> apply(List<File> files) throws Exception {
                        for (int i = 0; i < files.size(); i++) {
                            localPath.add(new SimpleUploadFile(files.get(i).getPath(), i));
                        }
                        return localPath;
                    }
                }).flatMap(new Function<List<SimpleUploadFile>, ObservableSource<SimpleUploadFile>>() {
                    @Override
                    public ObservableSource<SimpleUploadFile> apply(List<SimpleUploadFile> uploadImages) throws Exception {
                        return Observable.fromIterable(localPath);
                    }
                });
            }
        }, true);
        return this;
    }

    /**
     * Only APP_BUCKET has a base URL; any other bucket gives an empty prefix, so the reported path
     * is the bare key.
     */
    private String getResourceUploadUrlByBucket4Verify(UploadSource bucket) {
        String url = "";

        if (UploadSource.APP_BUCKET.equals(bucket)) {
            url = SOURCE_URL_APP_CONTENT;
        }

        return url;
    }

    /**
     * Creates the container on first use so that adding never meets null.
     */
    private void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * Same lazy creation as addSubscribe, for the app-share container.
     */
    public void addSubscribeAppShare(Disposable disposable) {
        if (mCompositeDisposableAppShare == null) {
            mCompositeDisposableAppShare = new CompositeDisposable();
        }
        mCompositeDisposableAppShare.add(disposable);
    }

    /**
     * clear disposes every held subscription but keeps the container usable for later uploads.
     */
    private void unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    /**
     * The only path that cancels upload4Verify work and its token requests.
     */
    public void unSubscribeAppShare() {
        if (mCompositeDisposableAppShare != null) {
            mCompositeDisposableAppShare.clear();
        }
    }

    /**
     * For APP_BUCKET the key is the package label, the current user id, an underscore, a new id
     * from the IdWorker flow instance and the extension. Any other bucket gets an empty key.
     */
    private String createUploadFileNameV800Verify(UploadSource bucket, String ext, String sourcePacketLabel) {
        String uploadFileName = "";
        if (UploadSource.APP_BUCKET.equals(bucket)) {
            uploadFileName = sourcePacketLabel + AppDataManager.INSTANCE.getUserEntity().getId() + "_" + IdWorker.getFlowIdWorkerInstance().nextId() + ext;
        }
        return uploadFileName;
    }

    /**
     * Returns the first extension, over all image MIME types in their listed order, that the path
     * ends with (a case-sensitive match); null or no match gives an empty string.
     */
    public String judgeImage(String path) {
        if (path == null) {
            return "";
        }
        for (MimeType mimeType : MimeType.ofImage()) {
            for (String extension : mimeType.getmExtensions()) {
                if (path.endsWith(extension)) {
                    return extension;
                }
            }
        }
        return "";
    }

    /**
     * Same search as judgeImage over the video MIME types.
     */
    public String judgeVideo(String path) {
        if (path == null) {
            return "";
        }
        for (MimeType mimeType : MimeType.ofVideo()) {
            for (String extension : mimeType.getmExtensions()) {
                if (path.endsWith(extension)) {
                    return extension;
                }
            }
        }
        return "";
    }

    /**
     * Cancels the uploads in the main container and drops the shared listener, so progress
     * callbacks still arriving are ignored; the app-share container is left as it is.
     */
    public void onDestroy() {
        unSubscribe();
        onFilesUploadListener = null;
    }

    /**
     * onProgress gets one file's whole percent; for the list-based uploads onSuccess gets the
     * remote URLs in input order, and onFailure gets the first error's message.
     */
    public interface OnFilesUploadListener<T> {
        void onProgress(int progress);

        void onSuccess(T uploadedFiles);

        void onFailure(String errorMessage);
    }

    /**
     * Invoked either on the caller's thread when the cache is valid or on an io thread after a
     * network fetch.
     */
    public interface OnFilesAuthTokenListener {
        void onToken(String token);
    }

    /**
     * Cache record written to and read from AppDataManager as Gson JSON; the time and sourceStr
     * fields drive the one-hour, same-bucket reuse check.
     */
    private class SourceAuthToken {
        private final long time;
        private final String token;
        private String sourceStr;

        public String getSourceStr() {
            return sourceStr;
        }

        public void setSourceStr(String sourceStr) {
            this.sourceStr = sourceStr;
        }

        private SourceAuthToken(long time, String token) {
            this.time = time;
            this.token = token;
        }

        private long getTime() {
            return time;
        }

        private String getToken() {
            return token;
        }
    }

    /**
     * One file in an upload batch: localPath keeps the on-device path for deletion, path changes
     * from that path to the remote URL after success, and index is the file's position in the
     * input for reordering.
     */
    private class SimpleUploadFile {
        private String localPath;
        private String path;
        private final int index;

        private SimpleUploadFile(String path, int index) {
            this.localPath = path;
            this.path = path;
            this.index = index;
        }

        public String getLocalPath() {
            return localPath;
        }

        private String getPath() {
            return path;
        }

        private void setPath(String path) {
            this.path = path;
        }

        private int getIndex() {
            return index;
        }
    }
}
