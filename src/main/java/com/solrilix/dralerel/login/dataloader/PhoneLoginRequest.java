package com.solrilix.dralerel.login.dataloader;

/**
 * Phone login: carries the number and its country code that the verification-code request sends.
 */
public class PhoneLoginRequest extends LoginBaseRequest {

    public final String mobile;
    public final String mobileCountry;

    public PhoneLoginRequest(String mobile, String mobileCountry) {
        this.mobile = mobile;
        this.mobileCountry = mobileCountry;
    }
}
