/*
 * Holds a member's id and mobile number behind read-only getters.
 */
package com.velnovia.bean;

/** 会员信息 */
public class MemberDto {

    private Long id;
    private String mobile;

    public Long getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }
}
