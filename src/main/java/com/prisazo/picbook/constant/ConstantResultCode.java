/*
 * Holds request and result codes numbered 100 to 106, so each one is distinct.
 */
package com.prisazo.picbook.constant;

public interface ConstantResultCode {
    int DEFAULT_CODE=100;
    int REQUEST_CODE=101;//请求回调
    int BIND_PHONE_SUCCESS = 102;//绑定手机号
    int ORDER_SUCCESS = 103;//支付结果
    int LOGIN_CODE = 104;///登录回调

    int RESULT_REQUEST_CODE_CROP = 105;///裁剪图片
    int IMAGE_REQUEST_CODE = 106;

}
