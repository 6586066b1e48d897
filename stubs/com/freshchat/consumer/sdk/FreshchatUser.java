/*
 * Stand-in for the Freshchat SDK, written for this app: the profile of the user who chats.
 */
package com.freshchat.consumer.sdk;

public class FreshchatUser {
    private String mFirstName;
    private String mExternalId;
    private String mPhoneCountryCode;
    private String mPhone;
    private String mEmail;

    FreshchatUser() {
    }

    public FreshchatUser setFirstName(String firstName) {
        mFirstName = firstName;
        return this;
    }

    public FreshchatUser setExternalId(String externalId) {
        mExternalId = externalId;
        return this;
    }

    public FreshchatUser setPhone(String countryCode, String phone) {
        mPhoneCountryCode = countryCode;
        mPhone = phone;
        return this;
    }

    public FreshchatUser setEmail(String email) {
        mEmail = email;
        return this;
    }
}
