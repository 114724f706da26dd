package com.lang.common.retrofit.model;

/**
 * What a chat message cost the sender and earned the peer, as the server's send check answers.
 */
public class EarningsInfo {
    public String userId;
    public String sessionId;
    public int coin;
    public int diamond;
    public int point;
    public boolean needAntiSpam;
}
