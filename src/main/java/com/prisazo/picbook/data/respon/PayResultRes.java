package com.prisazo.picbook.data.respon;

import com.prisazo.picbook.data.respon.base.Response;

/**
 * The state of a QR-code order: 1 when paid.
 */
public class PayResultRes extends Response {

    public int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
