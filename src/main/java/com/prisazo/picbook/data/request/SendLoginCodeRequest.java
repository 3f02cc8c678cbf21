/*
 * Pairs the project code, read from ConfigManager at construction, with a phone number that the
 * caller must set before sending.
 */
package com.prisazo.picbook.data.request;

import com.prisazo.picbook.manager.ConfigManager;

public class SendLoginCodeRequest {//	project	项目编码	是
    public String project = ConfigManager.getInstant().getProjectBean().getProject();
    //	phoneNumber	用户手机号	是
    public String phoneNumber;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
