// Stand-in for the Douyin open SDK (not served by any registry): only the members this app calls.
package com.bytedance.sdk.open.douyin.api;

import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.ShareToContact;

public interface DouYinOpenApi {
    /** Whether the installed Douyin app can receive a share to a contact. */
    boolean isAppSupportShareToContacts();

    /** Hands the request to the Douyin app; false when it could not be sent. */
    boolean shareToContacts(ShareToContact.Request request);

    boolean share(Share.Request request);
}
