/*
 * Holds static merchant configuration strings and two distinct integer flags, 1 for pay and 2 for
 * auth, with no behaviour of its own.
 */
package com.brivetor.prisazo.pay;

public class PayDelegateAli {
    /** 商户PID **/
    public static final String PID = "";
    /** 商户收款账号 **/
    public static final String TARGET_ID = "";
    /** 商户私钥，pkcs8格式 **/
    /** 如下私钥，RSA2_PRIVATE 或者 RSA_PRIVATE 只需要填入一个 **/
    public static final String RSA2_PRIVATE = "";
    public static final String RSA_PRIVATE = "YOUR_RSA_PRIVATE_KEY";

    public static final String APPID = "YOUR_ALIPAY_APP_ID";

    public static final int SDK_PAY_FLAG = 1;

    public static final int SDK_AUTH_FLAG = 2;

}
