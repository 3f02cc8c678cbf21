package com.prisazo.picbook.constant;

/**
 * Server status codes are grouped by their leading digits: 1000xxxx general, 2000xxxx login,
 * 3000xxxx order.
 */
public interface ConstantCode {
    //状态码
    int code_success=10000000;
    /**
     * Auth success is a separate code from code_success, so success checks must name the one they
     * expect.
     */
    int code_auth_success=10020001;

    /**
     * Negative, so it never collides with any of the server codes listed here.
     */
    int errorCode=-100;

    //授权登录异常
    int code_no_product=10020003;//未能获取到套餐信息，返回通用的错误信息

    //其他错误码
    int code_error_10000001=10000001;//参数不全或格式不正确
    int code_error_10000002=10000002;//未登录
    int code_error_10000003=10000003;//当前操作与所选标识的权限不符
    int code_error_10000004=10000004;//当前类型不存在
    int code_error_10000005=10000005;//数据不存在
    int code_error_10000006=10000006;//当前编号有误
    int code_error_10000007=10000007;//频繁操作，请稍后再试
    int code_error_10000008=10000008;//身份信息添加失败
    /**
     * The limit of 5 is only recorded here; nothing in this interface enforces it.
     */
    int code_error_10000009=10000009;//一个账号可绑定儿童上限为5个
    int code_error_10000010=10000010;//失败

    //登录异常 20000000-20000099
    int code_error_20000000=20000000;//用户信息无效（token无效）
    int code_error_20000001=20000001;//手机号动态密码错误（短信验证码错误）
    int code_error_20000002=20000002;//该微信号未绑定手机号
    int code_error_20000003=20000003;//该手机号对应的账号不存在
    int code_error_20000004=20000004;//微信登录失败


    //订单异常 30000000-30000099
    int code_error_30000001=30000001;//优惠券过期
    int code_error_30000002=30000002;//优惠券已使用
    int code_error_30000003=30000003;//开通服务(会员)过期，检查是否为会员
    int code_error_30000004=30000004;//开通服务(会员)中断，检查是否充值成功
    int code_error_30000005=30000005;//生成支付id失败，请检查支付是否成功
    int code_error_30000006=30000006;//降级服务失败
    int code_error_30000007=30000007; //此服务对应有效订单id不存在@服务-服务信息表，检查服务是否开通
    int code_error_30000008=30000008;//学习服务没有关联有效订单
    int code_error_30000009=30000009;//该服务对应有效订单不存在@订单总表，检查支付是否成功
    int code_error_30000010=30000010;//兑换码不存在或已过期
    int code_error_30000011=30000011;//活动已过期
    int code_error_30000012=30000012;//帐号不可参加该活动
    int code_error_30000013=30000013;//暂无可升级的VIP会员计划
    int code_error_30000014=30000014;//活动奖励领取重复
    int code_error_30000015=30000015;//套餐id错误
    int code_error_30000016=30000016;//兑换码类型不正确
    int code_error_30000017=30000017;//兑换码使用次数不足
    /**
     * Sits at the top of the documented order range 30000000-30000099, apart from the consecutive
     * codes above.
     */
    int code_error_30000099=30000099;//订单号没有资源
}
