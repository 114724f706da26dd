/*
 * Callback for SendAuth.getRelationHeader carrying both sides' frames at once.
 */
package com.netease.nim.uikit.purview;

/**
 * 亲密度头像框：对方的框和自己的框
 */
public interface RelationHeaderListener {
    void getRelationHeader(String otherHeader, String selfHeader);
}
