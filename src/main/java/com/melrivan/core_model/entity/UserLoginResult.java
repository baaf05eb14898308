/*
 * Holds the access and refresh tokens with the UserEntity from the same reply. No field has a
 * default, so each getter returns null until it is set.
 */
package com.melrivan.core_model.entity;

/**
 * Answer of /login: the tokens and the user.
 */
public class UserLoginResult {
    private String access_token;
    private String refresh_token;
    private UserEntity user;

    public String getAccess_token() { return access_token; }
    public void setAccess_token(String access_token) { this.access_token = access_token; }
    public String getRefresh_token() { return refresh_token; }
    public void setRefresh_token(String refresh_token) { this.refresh_token = refresh_token; }
    public UserEntity getUser() { return user; }
    public void setUser(UserEntity user) { this.user = user; }
}
