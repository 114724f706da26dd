/*
 * Single-method callback through which SendAuth.getAnchorUserPhoto reports its result.
 */
package com.netease.nim.uikit.purview;

import java.util.List;

/**
 * 对方公开相册的照片地址，没有时为 null
 */
public interface AnchorUserPhotoListener {
    void getAnchorUserPhoto(List<String> photos);
}
