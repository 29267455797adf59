/*
 * Plain holder for one history row, created with the no-argument constructor and filled field by
 * field through the setters; each field is null until it is set.
 */
package com.zalteren.qrcodereader.utils;

/**
 * One history row: the code text, the date it was made or scanned, and its type.
 */
public class GeneratedQR {

    private String code;
    private String time;
    private String type;

    public GeneratedQR() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
