package cn.telrelix.app.v2.anchor.model;

import java.io.Serializable;

/**
 * An album: its kind (content "public", "publicVideo", "private"), access mode ("free" or "pay") and price.
 */
public class EstablishAlbumsInfo implements Serializable {
    public long id;
    public String content;
    public String accessMode;
    public double coinPrice;

    public long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getAccessMode() {
        return accessMode;
    }

    public double getCoinPrice() {
        return coinPrice;
    }
}
