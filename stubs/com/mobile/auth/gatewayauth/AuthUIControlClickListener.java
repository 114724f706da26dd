/** Stand-in for the carrier one-click login SDK (not served): told of taps on the auth page (700000 back, 700001 switch, 700002 login button, 700003 checkbox, 700004 agreement). */
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
