package cn.telrelix.app.v2.module.start.model;

/**
 * Go to the home tab.
 */
public class SelectMainPageEventModel {
}
