package cn.telrelix.app.v2.anchor.model;

/**
 * A grade: star or VIP level, its points band, share and the call prices it allows (comma-separated).
 */
public class IntegralGradeModle {
    public int star;
    public int viplevel;
    public float min;
    public float max;
    public String desc;
    public String gainratio;
    public String voicePrices;
    public String videoPrices;

    public int getStar() {
        return star;
    }

    public int getViplevel() {
        return viplevel;
    }

    public float getMin() {
        return min;
    }

    public float getMax() {
        return max;
    }

    public String getDesc() {
        return desc;
    }

    public String getGainratio() {
        return gainratio;
    }

    public String getVoicePrices() {
        return voicePrices;
    }

    public String getVideoPrices() {
        return videoPrices;
    }
}
