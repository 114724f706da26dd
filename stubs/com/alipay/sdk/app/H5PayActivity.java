/** Stand-in for the Alipay SDK (a payment service, not rebuilt): its web payment page; nothing is paid through it. */
package com.alipay.sdk.app;

import android.app.Activity;

public class H5PayActivity extends Activity {
}
