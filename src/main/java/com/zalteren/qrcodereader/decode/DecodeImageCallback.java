/*
 * Contract for reporting a decoded ZXing Result, or a failure type with a reason.
 */
package com.zalteren.qrcodereader.decode;

import com.google.zxing.Result;

public interface DecodeImageCallback {
    void decodeSucceed(Result result);

    void decodeFail(int type, String reason);
}
