/*
 * Lets a fragment or activity pick one image, one video or either kind, reports the pick through
 * OnMatisseWorkerListener, and can optionally upload it. On API 33 and up, each choose method
 * opens the system ACTION_PICK_IMAGES picker. Below API 33, it asks for camera and storage
 * permissions through RxPermissions and, if they are granted, opens a Matisse selector that
 * answers with request code 3011. The host must forward its onActivityResult to this helper, which
 * writes the path, size and type into the shared MatisseBean before calling back. When autoUpload
 * is on and the bean carries both upload fields, the path goes to FilesResourceManager, and its
 * progress, success and failure reach the same listener.
 */
package com.melrivan.magicsay.app.utils

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.provider.MediaStore

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.melrivan.core_common.AppUtils
import com.melrivan.core_common.ImageUtils
import com.melrivan.core_common.rx.permissions.RxPermissions
import com.melrivan.core_network.upload.FilesResourceManager
import com.melrivan.core_network.upload.UploadSource
import com.melrivan.core_network.upload.UploadSourcePackage
import com.melrivan.core_ui.showGoSetPermissions
import com.melrivan.magicsay.R
import com.zhihu.matisse.CropType
import com.zhihu.matisse.GifSizeFilter
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.zhihu.matisse.internal.entity.Item
import com.zhihu.matisse.internal.entity.MatisseBean
import com.zhihu.matisse.internal.utils.PathUtils

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import kotlin.jvm.JvmStatic

/**
 * Built only through the newInstance factories, each of which ties the helper to a single host: a
 * fragment or an activity.
 */
class MatisseHelper {

    /**
     * The factories set only one of these two fields. Every launch method runs one block for
     * mActivity and one for mFragment, so if a caller assigns both, both blocks run.
     */
    var mActivity: FragmentActivity? = null
    var mFragment: Fragment? = null

    /**
     * Kind of media in the current pick: 0 is image, 1 is video and -1 is undecided. Each choose
     * method sets it before launching. onActivityResult turns -1 into 0 or 1 from the returned
     * path and copies the value into MatisseBean.type, and the value stays until the next choose
     * call.
     */
    private var mChooseType = -1
    /**
     * Every call to the listener is guarded by a null check, and onDestroy clears it, so events
     * after that are dropped.
     */
    private var mOnMatisseWorkerListener: OnMatisseWorkerListener? = null

    /**
     * Bean for the pick in progress. Each choose method replaces it with the clone() of the
     * caller's bean, onActivityResult fills it, and upload callbacks pass it on as it stands when
     * they fire, which is null after onDestroy.
     */
    var mMatisseBean: MatisseBean? = null

    /**
     * When true, callBackResult starts uploadResource right after notifying the listener, but only
     * if the bean has both uploadSource and uploadSourcePackage.
     */
    var autoUpload = false
    /**
     * Application context used for dimension resources and for the permission prompt strings, so
     * neither depends on the host's lifecycle.
     */
    private var appContext: Application = AppUtils.getApp()

    fun setOnMatisseWorkerListener(onMatisseWorkerListener: OnMatisseWorkerListener) {
        mOnMatisseWorkerListener = onMatisseWorkerListener
    }

    private constructor(fragment: Fragment) {
        mFragment = fragment
    }

    private constructor(activity: FragmentActivity) {
        mActivity = activity
    }

    /**
     * Starts a single-image pick. The bean is stored before launching because the result arrives
     * later in onActivityResult, which fills this stored bean rather than the caller's argument.
     */
    fun chooseImage(matisseBean: MatisseBean) {
        mChooseType = 0
        mMatisseBean = matisseBean.clone()
        // On API 33 and up, the system picker is used with no runtime permission request; the
        // result returns under IMAGE_PICKER_REQUEST_CODE (11).
        if (Build.VERSION.SDK_INT >= 33) {
            //系统api
            mActivity?.let {
                val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
                intent.type = "image/*"
                it.startActivityForResult(intent, IMAGE_PICKER_REQUEST_CODE)
            }
            mFragment?.let {
                val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
                intent.type = "image/*"
                it.startActivityForResult(intent, IMAGE_PICKER_REQUEST_CODE)
            }
        } else {
            mActivity?.let {
                val rxPermissions = RxPermissions(it)
                val selector = Matisse.from(it)
                chooseImage(rxPermissions, selector)
            }
            mFragment?.let {
                val rxPermissions = RxPermissions(it)
                val selector = Matisse.from(it)
                chooseImage(rxPermissions, selector)
            }
        }
    }

    /**
     * Requests camera, read-storage and write-storage together. RxPermissions reports the combined
     * outcome as one emission, and onNext branches on it. Errors and completion are ignored, so
     * only that emission has any effect.
     */
    private fun chooseImage(rxPermissions: RxPermissions, selector: Matisse) {
        rxPermissions
            .request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                }

                // Only a Boolean emission is acted on: true means every requested permission was
                // granted, and false leads to the settings prompt.
                override fun onNext(o: Any) {
                    if (o is Boolean) {
                        if (o) {
                            // Opens Matisse for images only. At most PICKER_MAX_NUMBER (1) item
                            // can be chosen, and camera capture is offered with FileProvider
                            // authority packageName + ".fileprovider". Crop follows the stored
                            // bean: it is off when the bean or its flag is null, and the crop type
                            // falls back to IMAGE_3W4H. The result returns under 3011.
                            selector.choose(MimeType.ofImage(), true)
                                .showSingleMediaType(true)
                                .countable(true)
                                .capture(true)
                                .captureStrategy(
                                    CaptureStrategy(
                                        true,
                                        AppUtils.getPackageName() + ".fileprovider",
                                        AppUtils.getAppName()
                                    )
                                )
                                .maxSelectable(PICKER_MAX_NUMBER)
                                .addFilter(GifSizeFilter(320, 320, 5 * 1024 * 1024))
                                .gridExpectedSize(appContext.resources.getDimensionPixelSize(R.dimen.grid_expected_size))
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .thumbnailScale(0.85f)
                                .imageEngine(GlideEngine())
                                .originalEnable(false)
                                .maxOriginalSize(10)
                                .autoHideToolbarOnSingleTap(true)
                                .isCrop(mMatisseBean?.isCrop ?: false)
                                .cropType(mMatisseBean?.cropType ?: CropType.IMAGE_3W4H)
                                .forResult(3011)
                        } else {
                            // When permission is denied, the prompt text is the camera and storage
                            // privacy strings joined by a newline. It is shown on whichever host
                            // is set.
                            mFragment?.let {
                                showGoSetPermissions(
                                    it,
                                    appContext.getString(R.string.privacy_setting_camera) + "\n" +
                                            appContext.getString(R.string.privacy_setting_store)
                                )
                            }
                            mActivity?.let {
                                showGoSetPermissions(
                                    it,
                                    appContext.getString(R.string.privacy_setting_camera) + "\n" +
                                            appContext.getString(R.string.privacy_setting_store)
                                )
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    /**
     * Starts a single-video pick. isCrop is forced to false on the cloned bean, so the
     * .isCrop(mMatisseBean?.isCrop) call in the Matisse path always passes false, whatever the
     * caller set.
     */
    fun chooseVideo(matisseBean: MatisseBean) {
        mChooseType = 1
        val videoMatisse = matisseBean.clone()
        videoMatisse.isCrop = false
        mMatisseBean = videoMatisse
        if (Build.VERSION.SDK_INT >= 33) {
            //系统api
            mActivity?.let {
                val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
                intent.type = "video/*"
                it.startActivityForResult(intent, VIDEO_PICKER_REQUEST_CODE)
            }
            mFragment?.let {
                val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
                intent.type = "video/*"
                it.startActivityForResult(intent, VIDEO_PICKER_REQUEST_CODE)
            }
        } else {
            mActivity?.let {
                val rxPermissions = RxPermissions(it)
                val matisse = Matisse.from(it)
                chooseVideo(rxPermissions, matisse)
            }
            mFragment?.let {
                val rxPermissions = RxPermissions(it)
                val matisse = Matisse.from(it)
                chooseVideo(rxPermissions, matisse)
            }
        }
    }

    /**
     * Same permission flow as chooseImage. The Matisse builder here sets no grid size, image
     * engine, orientation or GIF filter, so those keep Matisse's own settings. The result also
     * returns under 3011.
     */
    private fun chooseVideo(rxPermissions: RxPermissions, matisse: Matisse) {
        rxPermissions
            .request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(o: Any) {
                    if (o is Boolean) {
                        if (o) {

                            matisse.choose(MimeType.ofVideo(), true)
                                .showSingleMediaType(true)
                                .countable(true)
                                .capture(true)
                                .isCrop(mMatisseBean?.isCrop ?: false)
                                .captureStrategy(
                                    CaptureStrategy(
                                        true,
                                        AppUtils.getPackageName() + ".fileprovider",
                                        AppUtils.getAppName()
                                    )
                                )
                                .maxSelectable(PICKER_MAX_NUMBER)
                                .forResult(3011)
                        } else {
                            // This denial text has three lines: camera, voice and storage.
                            mFragment?.let {
                                showGoSetPermissions(
                                    it,
                                    appContext.getString(R.string.privacy_setting_camera) + "\n" +
                                            appContext.getString(R.string.privacy_setting_voice) + "\n" +
                                            appContext.getString(R.string.privacy_setting_store)
                                )
                            }
                            mActivity?.let {
                                showGoSetPermissions(
                                    it,
                                    appContext.getString(R.string.privacy_setting_camera) + "\n" +
                                            appContext.getString(R.string.privacy_setting_voice) + "\n" +
                                            appContext.getString(R.string.privacy_setting_store)
                                )
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    /**
     * Starts a pick where the user may choose either an image or a video. mChooseType is -1
     * because the kind is known only once the returned path is inspected in onActivityResult.
     */
    fun chooseAll(matisseBean: MatisseBean) {
        mChooseType = -1
        mMatisseBean = matisseBean.clone()
        if (Build.VERSION.SDK_INT >= 33) {
            //系统api
            mActivity?.let {
                // No MIME type is set on this intent, so the system picker is not narrowed to
                // images or videos. It returns under ALL_PICKER_REQUEST_CODE (13).
                val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
                it.startActivityForResult(intent, ALL_PICKER_REQUEST_CODE)
            }
            mFragment?.let {
                val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
                it.startActivityForResult(intent, ALL_PICKER_REQUEST_CODE)
            }
        } else {
            mActivity?.let {
                val rxPermissions = RxPermissions(it)
                val selector = Matisse.from(it)
                chooseAll(rxPermissions, selector)
            }
            mFragment?.let {
                val rxPermissions = RxPermissions(it)
                val selector = Matisse.from(it)
                chooseAll(rxPermissions, selector)
            }
        }
    }

    private fun chooseAll(rxPermissions: RxPermissions, selector: Matisse) {
        rxPermissions
            .request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(o: Any) {
                    if (o is Boolean) {
                        if (o) {
                            // Accepts every MIME type and always enables crop with
                            // CropType.IMAGE_OR_VIDEO, ignoring the isCrop and cropType fields of
                            // the stored bean.
                            selector.choose(MimeType.ofAll(), true)
                                .countable(true)
                                .capture(true)
                                .captureStrategy(
                                    CaptureStrategy(
                                        true,
                                        AppUtils.getPackageName() + ".fileprovider",
                                        AppUtils.getAppName()
                                    )
                                )
                                .maxSelectable(PICKER_MAX_NUMBER)
                                .addFilter(GifSizeFilter(320, 320, 5 * 1024 * 1024))
                                .gridExpectedSize(appContext.resources.getDimensionPixelSize(R.dimen.grid_expected_size))
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .thumbnailScale(0.85f)
                                .imageEngine(GlideEngine())
                                .originalEnable(false)
                                .maxOriginalSize(10)
                                .autoHideToolbarOnSingleTap(true)
                                .isCrop(true)
                                .cropType(CropType.IMAGE_OR_VIDEO)
                                .forResult(3011)
                        } else {
                            mFragment?.let {
                                showGoSetPermissions(
                                    it,
                                    appContext.getString(R.string.privacy_setting_camera) + "\n" +
                                            appContext.getString(R.string.privacy_setting_voice) + "\n" +
                                            appContext.getString(R.string.privacy_setting_store)
                                )
                            }
                            mActivity?.let {
                                showGoSetPermissions(
                                    it,
                                    appContext.getString(R.string.privacy_setting_camera) + "\n" +
                                            appContext.getString(R.string.privacy_setting_voice) + "\n" +
                                            appContext.getString(R.string.privacy_setting_store)
                                )
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    /**
     * Must be called from the host's onActivityResult. The three system picker codes are handled
     * by one branch and the Matisse code 3011 by another. Any other request code leaves the bean
     * untouched and triggers no callback.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled or failed pick returns without a callback. The stored bean keeps its
        // previous values until the next choose call replaces it.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == IMAGE_PICKER_REQUEST_CODE || requestCode == VIDEO_PICKER_REQUEST_CODE || requestCode == ALL_PICKER_REQUEST_CODE) {
            // A null intent yields no callback. Only the single URI in data.data is read, which
            // matches the one-item limit.
            data?.let {
                val uri = it.data
                val path = PathUtils.getPath(AppUtils.getApp(), uri)
                // The width and height come from the file at the resolved path. The method returns
                // an array with width at index 0 and height at index 1.
                val bitmapWH = ImageUtils.getBitmapWHByPath(path)
                mMatisseBean?.width = bitmapWH[0]
                mMatisseBean?.height = bitmapWH[1]
                mMatisseBean?.path = path
                // The kind is resolved only for chooseAll. For example, after chooseAll, a path
                // that MimeType.judgeImage rejects sets mChooseType to 1, so bean.type becomes 1.
                if (mChooseType == -1) {
                    mChooseType =
                        if (MimeType.judgeImage(path)) 0 else 1
                }
                mMatisseBean?.type = mChooseType
                callBackResult(mMatisseBean)
            }
            return
        }
        // 3011 is the code that all three Matisse builders pass to forResult.
        if (requestCode == 3011) {
            val mSelected = Matisse.obtainPathResult(data)
            // The crop width and height are stored first. If the intent carries a non-empty
            // "state_selection" list, they are overwritten with the first selected Item's width
            // and height.
            mMatisseBean?.width = Matisse.obtainCropImageWidth(data)
            mMatisseBean?.height = Matisse.obtainCropImageHeight(data)
            // An empty selection list ends here with no callback.
            if (mSelected.isNotEmpty()) {
                var path = mSelected[0]
                if (data != null && data.hasExtra("state_selection")) {
                    val mSelectedItem =
                        data.getSerializableExtra("state_selection") as ArrayList<Item>
                    if (mSelectedItem.isNotEmpty()) {
                        mMatisseBean?.width = mSelectedItem[0].width
                        mMatisseBean?.height = mSelectedItem[0].height
                    }
                }
                mMatisseBean?.path = path
                if (mChooseType == -1) {
                    mChooseType =
                        if (MimeType.judgeImage(path)) 0 else 1
                }
                mMatisseBean?.type = mChooseType
                callBackResult(mMatisseBean)
            }
            return
        }
    }

    /**
     * 回调结果
     *
     * @param matisseBean
     */
    private fun callBackResult(matisseBean: MatisseBean?) {
        // The listener always hears onFileChooseBack before any auto-upload begins, so it sees the
        // bean before source_url is set.
        matisseBean?.let {
            if (mOnMatisseWorkerListener != null) {
                mOnMatisseWorkerListener!!.onFileChooseBack(it)
            }
            //自动上传
            if (autoUpload && it.uploadSource != null && it.uploadSourcePackage != null) {
                uploadResource(
                    it.path!!,
                    it.uploadSource!!,
                    it.uploadSourcePackage!!
                )
            }
        }
    }

    /**
     * Uploads one file through the shared FilesResourceManager instance. The listener gets
     * onUpLoadPrepare first. The path is wrapped in a one-element list, and the upload listener is
     * registered on that instance after uploadImagesCompression4Verify is called.
     */
    fun uploadResource(selectPath: String, source: UploadSource, sourcePackage: UploadSourcePackage) {
        if (mOnMatisseWorkerListener != null) {
            mOnMatisseWorkerListener!!.onUpLoadPrepare()
        }
        val resourceManager = FilesResourceManager.getInstance()
        resourceManager
            .uploadImagesCompression4Verify(appContext, arrayListOf(selectPath), source, sourcePackage)
        resourceManager.setOnFilesUploadListener(object : FilesResourceManager.OnFilesUploadListener<List<String>> {
            override fun onSuccess(url: List<String>) {
                if (mMatisseBean != null) {
                    // Only one path was sent, so the first URL is the one stored as source_url on
                    // the current bean.
                    mMatisseBean?.source_url = url[0]
                }
                if (mOnMatisseWorkerListener != null) {
                    mOnMatisseWorkerListener!!.onUpLoadSuccess(mMatisseBean)
                }
            }

            // Progress is passed through unchanged, together with the current bean.
            override fun onProgress(progress: Int) {
                if (mOnMatisseWorkerListener != null) {
                    mOnMatisseWorkerListener!!.onUpLoadProgress(mMatisseBean, progress)
                }
            }

            override fun onFailure(msg: String?) {
                if (mOnMatisseWorkerListener != null) {
                    mOnMatisseWorkerListener!!.onUpLoadFailure(mMatisseBean, msg)
                }
            }
        })
    }

    /**
     * Clears the bean and the listener, so a later result or upload callback reaches no one. It
     * also calls onDestroy on the FilesResourceManager instance that uploadResource uses.
     */
    fun onDestroy() {
        mMatisseBean = null
        mOnMatisseWorkerListener = null
        FilesResourceManager.getInstance().onDestroy()
    }

    companion object {
        /**
         * System picker codes for the image, video and mixed flows, all handled by onActivityResult.
         */
        const val IMAGE_PICKER_REQUEST_CODE = 11
        const val VIDEO_PICKER_REQUEST_CODE = 12
        const val ALL_PICKER_REQUEST_CODE = 13

        /**
         * Each picker allows one item, which is why onActivityResult reads only the first path,
         * URI or Item.
         */
        const val PICKER_MAX_NUMBER = 1

        /**
         * Factory for a fragment host. Results must be forwarded from that fragment's
         * onActivityResult, because the pickers are started from the fragment.
         */
        @JvmStatic
        fun newInstance(fragment: Fragment): MatisseHelper {
            return MatisseHelper(
                fragment
            )
        }

        @JvmStatic
        fun newInstance(activity: FragmentActivity): MatisseHelper {
            return MatisseHelper(activity)
        }
    }
}
