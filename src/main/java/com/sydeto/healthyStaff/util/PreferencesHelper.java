/*
 * A singleton wrapper over the injected SharedPreferences. Plain values are stored directly, while
 * user info, auth status and statistics are stored as Gson JSON through the private get and put.
 * Saving the token also stamps an expiry time, which loggedIn checks. clear wipes everything
 * except the last account and the protocol flag.
 */
package com.sydeto.healthyStaff.util;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.sydeto.healthyStaff.model.AuthStatus;
import com.sydeto.healthyStaff.model.Doctor;
import com.sydeto.healthyStaff.model.PerformanceStatics;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 本地存储：登录凭证、用户信息、认证状态等（对象以 JSON 保存）
 */
@Singleton
public class PreferencesHelper {
    private static final String TOKEN = "token";
    private static final String EXPIRE_TIME = "expire_time";
    private static final String USER_INFO = "user_info";
    private static final String AUTH_STATUS = "auth_status";
    private static final String STATISTICS = "statistics";
    private static final String USER_APP_URL = "user_app_url";
    // 登录凭证有效期 7 天
    private static final long TOKEN_VALID_MILLIS = 7L * 24 * 60 * 60 * 1000;

    private final SharedPreferences preferences;
    private final Gson gson;

    @Inject
    public PreferencesHelper(SharedPreferences preferences, Gson gson) {
        this.preferences = preferences;
        this.gson = gson;
    }

    /**
     * Returns false for a missing or empty token, or when the expiry is not later than now. A
     * missing expiry reads as 0 and so counts as expired.
     */
    public boolean loggedIn() {
        String token = getToken();
        return token != null && !token.isEmpty() && getExpireTime() > System.currentTimeMillis();
    }

    // 实名认证与资格认证都通过
    public boolean isAuthed() {
        AuthStatus status = getAuthStatus();
        // Both fields must be exactly 1. A status of 1 with doctor_auth 0 gives false, as does
        // having no stored status.
        return status != null && status.getStatus() == 1 && status.getDoctor_auth() == 1;
    }

    public String getToken() {
        return preferences.getString(TOKEN, null);
    }

    public void setToken(String token) {
        // The expiry is reset on every save, so it runs from the latest setToken call.
        preferences.edit().putString(TOKEN, token)
                .putLong(EXPIRE_TIME, System.currentTimeMillis() + TOKEN_VALID_MILLIS).apply();
    }

    public long getExpireTime() {
        return preferences.getLong(EXPIRE_TIME, 0);
    }

    public Doctor getUserInfo() {
        return get(USER_INFO, Doctor.class);
    }

    public void setUserInfo(Doctor userInfo) {
        put(USER_INFO, userInfo, Doctor.class);
    }

    public AuthStatus getAuthStatus() {
        return get(AUTH_STATUS, AuthStatus.class);
    }

    // 只保存 AuthStatus 自身的字段
    public void setAuthStatus(AuthStatus authStatus) {
        put(AUTH_STATUS, authStatus, AuthStatus.class);
    }

    public PerformanceStatics getStatistics() {
        return get(STATISTICS, PerformanceStatics.class);
    }

    public void setStatistics(PerformanceStatics statistics) {
        put(STATISTICS, statistics, PerformanceStatics.class);
    }

    public String getUserAppUrl() {
        return preferences.getString(USER_APP_URL, null);
    }

    public void setUserAppUrl(String userAppUrl) {
        preferences.edit().putString(USER_APP_URL, userAppUrl).apply();
    }

    // 退出登录：保留上次账号和协议同意状态
    public void clear() {
        // These are read before clearing because clear removes them. An absent flag is written
        // back as false.
        String lastAccount = getString("last_account");
        boolean shownProtocol = getBoolean("is_shown_protocol");
        preferences.edit().clear()
                .putString("last_account", lastAccount)
                .putBoolean("is_shown_protocol", shownProtocol).apply();
    }

    /**
     * Generic access for keys outside the constants above, such as the two that clear preserves.
     */
    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    private <T> T get(String key, Class<T> clz) {
        String json = preferences.getString(key, null);
        // A missing key yields null without calling Gson.
        return json == null ? null : gson.fromJson(json, clz);
    }

    private void put(String key, Object value, Class<?> clz) {
        // A null value stores null, which SharedPreferences treats as removing the key, so a later
        // get returns null.
        preferences.edit().putString(key, value == null ? null : gson.toJson(value, clz)).apply();
    }
}
