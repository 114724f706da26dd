package com.lang.common.retrofit.model;

import java.util.Collections;
import java.util.Map;

/**
 * Holds the device whose data goes as headers with every server request.
 */
public class DeviceAgent {

    /** The device data, header name to (URL-encoded) value. */
    public interface DeviceAble {
        Map<String, String> getDeviceHeaders();
    }

    private static DeviceAble deviceAble;

    public static void setDeviceAble(DeviceAble able) {
        deviceAble = able;
    }

    public static Map<String, String> getHeaders() {
        Map<String, String> headers = deviceAble == null ? null : deviceAble.getDeviceHeaders();
        return headers == null ? Collections.<String, String>emptyMap() : headers;
    }

    /** The city header, URL-encoded; "" when unknown. */
    public static String getCity() {
        String city = getHeaders().get("city");
        return city == null ? "" : city;
    }
}
