package com.lang.common.model;

/**
 * An item shown on a gift keyboard page (gifts and bag gifts extend it).
 */
public class KeyBoardInfo {
}
