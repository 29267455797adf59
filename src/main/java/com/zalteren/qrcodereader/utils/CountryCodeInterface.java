/*
 * Callback that hands a selected country dialing code back to its caller.
 */
package com.zalteren.qrcodereader.utils;

public interface CountryCodeInterface {
    public void getCCode(String countryCode);
}
