/*
 * Carries a points balance, which is readable only through its getter.
 */
package com.velnovia.bean;

/** 积分信息 */
public class ScoreInfoDto {

    // 兑币余额
    private Integer balance;

    public Integer getBalance() {
        return balance;
    }
}
