/*
 * Builds and sends a ClientInfoUpdate notification unless the environment is in restricted mode,
 * and only when an IMEI is readable or the device info store reports that an update is needed. The
 * extras carry the hashed IMEI with the MEID appended, and a space id when it is not negative. The
 * extras are written to the store, then the message goes out through the push sender, with all
 * lookups using MiPushClient.sContext.
 */
package com.xiaomi.mipush.sdk;

import android.text.TextUtils;

import com.xiaomi.push.ActionType;
import com.xiaomi.push.DeviceInfo;
import com.xiaomi.push.DeviceInfoStore;
import com.xiaomi.push.HashUtils;
import com.xiaomi.push.NotificationMessage;
import com.xiaomi.push.NotificationType;
import com.xiaomi.push.SystemEnvironment;
import com.xiaomi.push.service.IdGenerator;

import java.util.HashMap;

/**
 * Upload ClientInfo when the imei is available or the stored client info needs an update.
 */
final class ClientInfoUploader implements Runnable {
    @Override
    public void run() {
        if (SystemEnvironment.isRestrictedMode()) {
            return;
        }
        String imeiStr = DeviceInfo.getImei(MiPushClient.sContext);
        // A non-null IMEI, even an empty one, triggers the upload on its own.
        boolean isNeedSendCreateIdMsg = imeiStr != null;
        if (isNeedSendCreateIdMsg || DeviceInfoStore.getInstance(MiPushClient.sContext).isUpdateNeeded()) {
            NotificationMessage clientInfo = new NotificationMessage();
            clientInfo.setAppId(PushConfig.getInstance(MiPushClient.sContext).getAppId());
            clientInfo.setType(NotificationType.ClientInfoUpdate.value);
            clientInfo.setId(IdGenerator.generate());
            clientInfo.setExtra(new HashMap<>());
            if (!TextUtils.isEmpty(imeiStr)) {
                // imeiStr now holds the MD5 hash, so the check below and the combined value use
                // the hash, not the raw IMEI.
                clientInfo.getExtra().put("imei_md5", imeiStr = "" + HashUtils.md5(imeiStr));
            }

            String meidStr = DeviceInfo.getMeid(MiPushClient.sContext);

            //imei号不为空时，将meid加在imei_md5
            if (!TextUtils.isEmpty(imeiStr)) {
                if (!TextUtils.isEmpty(meidStr)) {
                    // Overwrites the hash-only entry with a value such as "<md5>,<meid>", where
                    // the MEID is not hashed.
                    clientInfo.getExtra().put("imei_md5", imeiStr + "," + meidStr);
                }
            }

            // 把数据更新到Push的配置模块
            DeviceInfoStore.getInstance(MiPushClient.sContext).update(clientInfo.getExtra());
            // 上报space_id
            int spaceId = DeviceInfo.getSpaceId();
            // A negative space id is left out, and this entry is added only after the store update
            // call above.
            if (spaceId >= 0) {
                clientInfo.getExtra().put(
                        "space_id", Integer.toString(spaceId));
            }

            PushMessageSender.getInstance(MiPushClient.sContext).sendMessage(clientInfo, ActionType.Notification, false, null);
        }
    }
}
