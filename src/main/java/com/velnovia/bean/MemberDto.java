package com.velnovia.bean;

/** 会员信息 */
public class MemberDto {

    private Long id;
    private String mobile;
    private String password;

    public Long getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPassword() {
        return password;
    }
}
