/** Stand-in for the Aliyun face verification SDK (not served): receives the capture's result. */
package com.aliyun.aliyunface.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
