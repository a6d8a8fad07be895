/*
 * Read-only holder for a login response: an int status, the member's details and a key string.
 */
package com.velnovia.bean;

/** SSO 登录返回 */
public class SsoLoginForm {

    private int status;
    private MemberDto memberDto;
    private String key;

    public int getStatus() {
        return status;
    }

    public MemberDto getMemberDto() {
        return memberDto;
    }

    public String getKey() {
        return key;
    }
}
