/** Stand-in for SVGAPlayer (not served): a decoded SVGA 2.x movie (size, frame rate, bitmaps, and each sprite's per-frame alpha, layout and transform; vector shapes are not kept). */
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class SVGAVideoEntity {
    float width;
    float height;
    int fps = 20;
    int frames;
    final Map<String, Bitmap> images = new HashMap<>();
    final List<Sprite> sprites = new ArrayList<>();

    static class Sprite {
        String imageKey;
        final List<Frame> frames = new ArrayList<>();
    }

    static class Frame {
        float alpha;
        final RectF layout = new RectF();
        final Matrix transform = new Matrix();
    }

    /** Reads the zlib-deflated protobuf MovieEntity of an SVGA 2.x file. */
    SVGAVideoEntity(byte[] file) throws IOException {
        Inflater inflater = new Inflater();
        inflater.setInput(file);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw new IOException("truncated SVGA data");
                }
                out.write(buffer, 0, n);
            }
        } catch (DataFormatException e) {
            throw new IOException("not an SVGA 2.x file", e);
        } finally {
            inflater.end();
        }
        Proto movie = new Proto(out.toByteArray());
        while (movie.next()) {
            if (movie.field == 2) {
                Proto params = movie.message();
                while (params.next()) {
                    if (params.field == 1) width = params.float32();
                    else if (params.field == 2) height = params.float32();
                    else if (params.field == 3) fps = (int) params.varint();
                    else if (params.field == 4) frames = (int) params.varint();
                    else params.skip();
                }
            } else if (movie.field == 3) {
                Proto entry = movie.message();
                String key = null;
                byte[] value = null;
                while (entry.next()) {
                    if (entry.field == 1) key = new String(entry.bytes(), "UTF-8");
                    else if (entry.field == 2) value = entry.bytes();
                    else entry.skip();
                }
                Bitmap bitmap = value == null ? null : BitmapFactory.decodeByteArray(value, 0, value.length);
                if (key != null && bitmap != null) {
                    images.put(key, bitmap);
                }
            } else if (movie.field == 4) {
                sprites.add(sprite(movie.message()));
            } else {
                // Other top-level fields are skipped, including the audio tracks that the library
                // plays with the movie, so every movie is silent here.
                movie.skip();
            }
        }
    }

    private static Sprite sprite(Proto p) throws IOException {
        Sprite sprite = new Sprite();
        while (p.next()) {
            if (p.field == 1) {
                sprite.imageKey = new String(p.bytes(), "UTF-8");
            } else if (p.field == 2) {
                Frame frame = new Frame();
                Proto f = p.message();
                while (f.next()) {
                    if (f.field == 1) {
                        frame.alpha = f.float32();
                    } else if (f.field == 2) {
                        float[] v = f.message().floats(4);
                        frame.layout.set(v[0], v[1], v[0] + v[2], v[1] + v[3]);
                    } else if (f.field == 3) {
                        float[] v = f.message().floats(6);
                        frame.transform.setValues(new float[]{v[0], v[2], v[4], v[1], v[3], v[5], 0, 0, 1});
                    } else {
                        // Other frame fields are skipped, including the clip path that the library
                        // applies as a mask, so a masked sprite draws unclipped here.
                        f.skip();
                    }
                }
                sprite.frames.add(frame);
            } else {
                p.skip();
            }
        }
        return sprite;
    }

    /** A protobuf reader over one message: next() moves to a field, then one of the value readers reads it. */
    private static class Proto {
        private final byte[] data;
        private int pos;
        private final int end;
        int field;
        int wireType;

        Proto(byte[] data) {
            this(data, 0, data.length);
        }

        Proto(byte[] data, int start, int end) {
            this.data = data;
            this.pos = start;
            this.end = end;
        }

        boolean next() throws IOException {
            if (pos >= end) {
                return false;
            }
            long tag = varint();
            field = (int) (tag >>> 3);
            wireType = (int) (tag & 7);
            return true;
        }

        long varint() throws IOException {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (pos >= end) {
                    throw new IOException("truncated varint");
                }
                byte b = data[pos++];
                result |= (long) (b & 0x7f) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw new IOException("bad varint");
        }

        float float32() {
            int bits = (data[pos] & 0xff) | (data[pos + 1] & 0xff) << 8 | (data[pos + 2] & 0xff) << 16 | (data[pos + 3] & 0xff) << 24;
            pos += 4;
            return Float.intBitsToFloat(bits);
        }

        byte[] bytes() throws IOException {
            int length = (int) varint();
            if (length < 0 || pos + length > end) {
                throw new IOException("truncated field");
            }
            byte[] result = new byte[length];
            System.arraycopy(data, pos, result, 0, length);
            pos += length;
            return result;
        }

        Proto message() throws IOException {
            int length = (int) varint();
            if (length < 0 || pos + length > end) {
                throw new IOException("truncated message");
            }
            Proto sub = new Proto(data, pos, pos + length);
            pos += length;
            return sub;
        }

        /** Float fields 1..count of this message (transform a, b, c, d, tx, ty defaults to the identity). */
        float[] floats(int count) throws IOException {
            float[] v = count == 6 ? new float[]{1, 0, 0, 1, 0, 0} : new float[count];
            while (next()) {
                if (wireType == 5 && field >= 1 && field <= count) v[field - 1] = float32();
                else skip();
            }
            return v;
        }

        void skip() throws IOException {
            switch (wireType) {
                case 0: varint(); break;
                case 1: pos += 8; break;
                case 2: int length = (int) varint(); pos += length; break;
                case 5: pos += 4; break;
                default: throw new IOException("bad wire type " + wireType);
            }
        }
    }
}
