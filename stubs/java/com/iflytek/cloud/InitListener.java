// Stand-in for the iFlytek MSC speech SDK (not served by any registry): only the members this app calls.
package com.iflytek.cloud;

public interface InitListener {
    /** 0 on success. */
    void onInit(int code);
}
