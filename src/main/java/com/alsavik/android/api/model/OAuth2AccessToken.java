/*
 * An OAuth2 token reply; SerializedName lets Gson map snake_case JSON keys onto camelCase fields,
 * and scope keeps its name.
 */
package com.alsavik.android.api.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class OAuth2AccessToken {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("token_type")
    private String tokenType;
    @SerializedName("refresh_token")
    private String refreshToken;
    @SerializedName("expires_in")
    private Integer expiresIn;
    private String scope;
}
