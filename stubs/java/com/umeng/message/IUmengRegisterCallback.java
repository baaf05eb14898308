// Stand-in for the Umeng push SDK (not served by any registry): only the members this app calls.
package com.umeng.message;

/** Result of {@link PushAgent#register}. */
public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
