package com.cylatec.app.bean.result;

/**
 * Payload of freecard: the free-card poster and the customer-service QR code.
 */
public class FreeCardResult {
    private FreecardBean freecard;

    public FreecardBean getFreecard() {
        return freecard;
    }

    /**
     * Image urls of the offer poster and of the service QR code.
     */
    public static class FreecardBean {
        private String img;
        private String kefu;

        public String getImg() {
            return img;
        }

        public String getKefu() {
            return kefu;
        }
    }
}
