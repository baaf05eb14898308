// Stand-in for the Umeng share SDK (not served by any registry): only the members this app calls.
package com.umeng.socialize.bean;

/** The platforms this app signs in with or shares to. */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, SINA
}
