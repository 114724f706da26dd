/** Stand-in for the Aliyun face verification SDK (not served): the result of a face capture; code 1000 means the capture is done. */
package com.aliyun.aliyunface.api;

public class ZIMResponse {
    public int code;
}
