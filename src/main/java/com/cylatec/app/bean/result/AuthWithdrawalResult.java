package com.cylatec.app.bean.result;

/**
 * Payload of authWithdrawal: follow 2 means the user still has to follow the official account,
 * whose QR code is qrcode.
 */
public class AuthWithdrawalResult {
    private int follow;
    private String qrcode;

    public int getFollow() {
        return follow;
    }

    public String getQrcode() {
        return qrcode;
    }
}
