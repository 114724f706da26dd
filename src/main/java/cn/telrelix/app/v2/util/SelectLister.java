package cn.telrelix.app.v2.util;

/**
 * 音视频价格选择器的选中项
 */
public interface SelectLister extends FiltrateLister {
}
