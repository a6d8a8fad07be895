/*
 * Read-only holder for a points response: an int status and the points details.
 */
package com.velnovia.bean;

/** SSO 积分信息返回 */
public class SsoScoreInfoForm {

    private int status;
    private ScoreInfoDto scoreInfoDto;

    public int getStatus() {
        return status;
    }

    public ScoreInfoDto getScoreInfoDto() {
        return scoreInfoDto;
    }
}
