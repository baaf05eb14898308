// Stand-in for the iFlytek MSC speech SDK (not served by any registry): only the members this app calls.
package com.iflytek.cloud;

/** One recognition result in the JSON the service sends, e.g. {"sn":1,"ls":true,"ws":[{"cw":[{"w":"你好"}]}]}. */
public class RecognizerResult {
    private final String json;

    public RecognizerResult(String json) {
        this.json = json;
    }

    public String getResultString() {
        return json;
    }
}
