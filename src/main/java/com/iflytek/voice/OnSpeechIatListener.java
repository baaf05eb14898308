package com.iflytek.voice;

public interface OnSpeechIatListener {
    /**
     * 开始录音前回调
     *
     * @param startX 开始录音 x 偏移距离
     * @param startY 开始录音 y 偏移距离
     * @return true : 继续录音 ；false : 停止录音
     */
    boolean onStart(float startX, float startY);

    /**
     * Called once per session, with the full text joined from every partial result.
     */
    void onResult(String result);
}
