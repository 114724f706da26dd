package cn.telrelix.app.v2;

/** As the data-binding compiler generates it for a module whose layouts declare no variables. */
public class BR {
  public static final int _all = 0;
}
