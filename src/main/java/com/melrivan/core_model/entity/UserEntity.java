/*
 * Holds the signed-in user's profile, login type, ids and device token in a Serializable bean with
 * one getter and setter per field. Field names keep the snake_case keys, so names in JSON match
 * the fields one to one. The only derived value is isUnBindWx, and toString prints a chosen subset
 * of the fields.
 */
package com.melrivan.core_model.entity;

import java.io.Serializable;

/**
 * The signed-in user, stored as JSON by AppDataManager. app_id is not sent by the server; it is
 * the fixed value the login sign ends with (MD5 of open_id + login_type + app_id).
 */
public class UserEntity implements Serializable {
    private int id;
    /**
     * Starts with this fixed value instead of null, so an instance created without calling
     * setApp_id still carries the value the login sign needs.
     */
    private String app_id = "YOUR_APP_ID";
    private int login_type;
    private String nick_name;
    private String head_url;
    private String open_id;
    private String union_id;
    private String device_token;
    private String birthday;
    private int sex;
    private int head_status;
    /**
     * Read through isUnBindWx: any value other than 1, the default 0 included, counts as not
     * bound.
     */
    private int is_bind;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getApp_id() { return app_id; }
    public void setApp_id(String app_id) { this.app_id = app_id; }
    public int getLogin_type() { return login_type; }
    public void setLogin_type(int login_type) { this.login_type = login_type; }
    public String getNick_name() { return nick_name; }
    public void setNick_name(String nick_name) { this.nick_name = nick_name; }
    public String getHead_url() { return head_url; }
    public void setHead_url(String head_url) { this.head_url = head_url; }
    public String getOpen_id() { return open_id; }
    public void setOpen_id(String open_id) { this.open_id = open_id; }
    public String getUnion_id() { return union_id; }
    public void setUnion_id(String union_id) { this.union_id = union_id; }
    public String getDevice_token() { return device_token; }
    public void setDevice_token(String device_token) { this.device_token = device_token; }
    public String getBirthday() { return birthday; }
    public void setBirthday(String birthday) { this.birthday = birthday; }
    public int getSex() { return sex; }
    public void setSex(int sex) { this.sex = sex; }
    public int getHead_status() { return head_status; }
    public void setHead_status(int head_status) { this.head_status = head_status; }
    public int getIs_bind() { return is_bind; }
    public void setIs_bind(int is_bind) { this.is_bind = is_bind; }

    /** is_bind 1 means a WeChat account is bound. */
    public boolean isUnBindWx() { return is_bind != 1; }

    @Override
    public String toString() {
        // Prints id, login type, nickname, birthday, sex, head status and bind flag only; app_id,
        // open_id, union_id, device_token and head_url are left out of the text.
        return "UserEntity{id=" + id + ", login_type=" + login_type + ", nick_name=" + nick_name
                + ", birthday=" + birthday + ", sex=" + sex + ", head_status=" + head_status
                + ", is_bind=" + is_bind + "}";
    }
}
