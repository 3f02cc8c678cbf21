/*
 * A page log record that adds nothing to LogMsgBean's fields.
 */
package com.brivetor.prisazo.bean;

public class LogPageMsgBean extends LogMsgBean {

}
