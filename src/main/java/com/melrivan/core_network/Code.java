/*
 * Names the numeric status codes the server sends: success and failure, token and account states,
 * and redirects to the shop or recharge.
 */
package com.melrivan.core_network;

/** 服务器状态码定义 */
public class Code {

    public static final int SUCCESS =200;// 成功
    public static final int FAIL =4402;// 失败码
    /**
     * 202, 204 and 205 share the 2xx range with SUCCESS, so match exact values.
     */
    public static final int NOT_HAVE_TOKEN =202;// 用户Token不存在
    public static final int INVALID_TOKEN =204;// 用户Token已过期
    public static final int ACCOUNT_ALREADY_LOGGED_IN_ELSEWHERE =205;// 该账号在其它地方已经登陆
    public static final int ACCOUNT_NOT_EXIST =499;// 账号不存在
    public static final int ACCOUNT_BLOCKED =498;// 账号已冻结
    public static final int ACCOUNT_DELETE=497;// 账号已注销
    public static final int GO_SHOP =602;// 跳转到商城
    public static final int GO_RECHARGE =603;// 跳转到充值
}
