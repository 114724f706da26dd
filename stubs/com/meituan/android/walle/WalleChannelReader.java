/** Stand-in for Walle (not served): reads the channel that Walle writes into the APK's signing block (the "channel" key of its JSON entry, id 0x71777777); none there, or no APK, gives null (the app's default). */
package com.meituan.android.walle;

import android.content.Context;

import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class WalleChannelReader {
    private static final int CHANNEL_BLOCK_ID = 0x71777777;

    private WalleChannelReader() {
    }

    public static String getChannel(Context context) {
        try {
            String json = readBlock(context.getApplicationInfo().sourceDir);
            return json == null ? null : new org.json.JSONObject(json).optString("channel", null);
        } catch (Exception e) {
            return null;
        }
    }

    /** The channel entry of the APK Signing Block that stands just before the zip's central directory. */
    private static String readBlock(String apkPath) throws Exception {
        if (apkPath == null) {
            return null;
        }
        try (RandomAccessFile apk = new RandomAccessFile(apkPath, "r")) {
            long length = apk.length();
            for (long eocd = length - 22; eocd >= Math.max(0, length - 22 - 0xffff); eocd--) {
                apk.seek(eocd);
                if (Integer.reverseBytes(apk.readInt()) != 0x06054b50) {
                    continue;
                }
                apk.seek(eocd + 16);
                long centralDir = Integer.reverseBytes(apk.readInt()) & 0xffffffffL;
                if (centralDir < 32) {
                    return null;
                }
                apk.seek(centralDir - 24);
                long blockSize = Long.reverseBytes(apk.readLong());
                byte[] magic = new byte[16];
                apk.readFully(magic);
                if (!"APK Sig Block 42".equals(new String(magic, StandardCharsets.US_ASCII)) || blockSize > centralDir) {
                    return null;
                }
                byte[] block = new byte[(int) blockSize - 24];
                apk.seek(centralDir - blockSize);
                apk.readFully(block);
                ByteBuffer pairs = ByteBuffer.wrap(block).order(ByteOrder.LITTLE_ENDIAN);
                while (pairs.remaining() >= 12) {
                    long pairLength = pairs.getLong();
                    int id = pairs.getInt();
                    if (id == CHANNEL_BLOCK_ID) {
                        byte[] value = new byte[(int) pairLength - 4];
                        pairs.get(value);
                        return new String(value, StandardCharsets.UTF_8);
                    }
                    pairs.position(pairs.position() + (int) pairLength - 4);
                }
                return null;
            }
        }
        return null;
    }
}
