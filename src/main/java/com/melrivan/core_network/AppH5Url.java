/*
 * Builds H5 page addresses on the configured H5 host; the invitation link carries the stored
 * user's head image, nickname and id.
 */
package com.melrivan.core_network;

import com.melrivan.core_data.AppDataManager;
import com.melrivan.core_model.entity.UserEntity;

public class AppH5Url {
    private static String URL_INVITATION = AppBaseURL.H5_URL+"/#/invitation";// 邀请链接
    public static String URL_PRIVACY_POLICY = AppBaseURL.H5_URL+"/#/daymark";// 隐私政策
    public static String URL_USER_PROTOCOL = AppBaseURL.H5_URL+"/#/";// 用户协议

    public static String getInvitation() {
        UserEntity userEntity=AppDataManager.INSTANCE.getUserEntity();
        // When no user is stored, the blanks give a link like ?profile_photo=&nick_name=&id=.
        String photo = "",name = "",id = "";
        if (userEntity!=null){
            photo = userEntity.getHead_url();
            name = userEntity.getNick_name();
            id = userEntity.getId()+"";
        }
        return getInvitation(photo,name,id);
    }

    /**
     * Values are joined as given, with no URL encoding.
     */
    public static String getInvitation(String photo,String name,String id) {
        return  URL_INVITATION+"?profile_photo="+ photo+"&nick_name="+name+"&id="+id;
    }
}
