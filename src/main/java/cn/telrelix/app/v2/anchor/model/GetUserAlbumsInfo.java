/*
 * Wraps the album list of a response; getContent returns the field, null until set.
 */
package cn.telrelix.app.v2.anchor.model;

import java.util.List;

/**
 * A user's albums.
 */
public class GetUserAlbumsInfo {
    public List<EstablishAlbumsInfo> content;

    public List<EstablishAlbumsInfo> getContent() {
        return content;
    }
}
