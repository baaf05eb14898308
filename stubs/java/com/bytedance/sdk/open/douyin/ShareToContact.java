// Stand-in for the Douyin open SDK (not served by any registry): only the members this app calls.
package com.bytedance.sdk.open.douyin;

import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.bytedance.sdk.open.douyin.model.ContactHtmlObject;

public final class ShareToContact {
    private ShareToContact() {
    }

    /** A share to a contact: media, or a link card. */
    public static class Request {
        public MediaContent mMediaContent;
        public ContactHtmlObject htmlObject;
    }
}
