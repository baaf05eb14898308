package com.melrivan.magicsay.app.utils

import com.zhihu.matisse.internal.entity.MatisseBean

/**
 * Every callback has an empty default body, so an implementer overrides only the upload and file
 * events it needs and ignores the rest.
 */
interface OnMatisseWorkerListener {

    /**
     * 文件回调
     * @param matisseBean 文件bean
     */
    fun onFileChooseBack(matisseBean: MatisseBean?) {}

    /**
     * 文件上传进度
     * @param matisseBean 文件bean
     * @param progress 进度数值
     */
    fun onUpLoadProgress(matisseBean: MatisseBean?,progress: Int) {}
    /**
     * 上传准备中
     */
    fun onUpLoadPrepare() {}
    /**
     * 文件上传成功
     * @param matisseBean 文件bean
     */
    fun onUpLoadSuccess(matisseBean: MatisseBean?) {}
    /**
     * 文件上传失败
     * @param matisseBean 文件bean
     * @param msg 提示
     */
    fun onUpLoadFailure(matisseBean: MatisseBean?,msg:String?) {}
}
