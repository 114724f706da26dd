package cn.telrelix.app.v2.module.message.model;

import java.util.List;

/**
 * Avatar frames by closeness, one pair (for the woman and the man) per band of ten points.
 */
public class RelationHeaderModel {
    private List<RelationHeaderDTO> relationHeader;

    public List<RelationHeaderDTO> getRelationHeader() {
        return relationHeader;
    }

    public static class RelationHeaderDTO {
        private String womanHeader;
        private String manHeader;

        public String getWomanHeader() {
            return womanHeader;
        }

        public String getManHeader() {
            return manHeader;
        }
    }
}
