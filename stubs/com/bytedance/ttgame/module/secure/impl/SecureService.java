// Stand-in for the security library (not to be had here): headers from the device id and the time.
package com.bytedance.ttgame.module.secure.impl;

import com.bytedance.ttgame.module.secure.api.ISecureService;

import org.json.JSONException;
import org.json.JSONObject;

import pelnotor.main.DeviceIds;

public class SecureService implements ISecureService {
    @Override
    public String getSecureHeaders() {
        try {
            return new JSONObject()
                    .put("x-device-id", DeviceIds.getDeviceId())
                    .put("x-timestamp", String.valueOf(System.currentTimeMillis()))
                    .toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
