/*
 * Holds a list of int ids read once from the "ids.bin" asset, hands them out by index and can
 * reorder them in place with random swaps. Every public method first calls loadIds, which reads
 * the asset only while the cached array is null and then drops the Context. A failed read leaves
 * the array null, so the next call tries again.
 */
package com.lorsalor.idshuffle;

import android.content.Context;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class IdShuffler {

    private Context context;

    public IdShuffler(Context context) {
        this.context = context;
    }

    private int[] ids;

    /**
     * The file holds 8 skipped bytes, a big-endian int count, then count big-endian ints. On
     * IOException result stays null and callers overwrite ids with it, so a later call reads again
     * with the kept Context. After success the Context is released, so ids must stay non-null from
     * then on.
     */
    private int[] loadIds() {
        int[] result = null;
        if (ids != null) {
            result = ids;
        } else {
            try {
                InputStream is = context.getAssets().open("ids.bin");
                DataInputStream dis = new DataInputStream(is);
                // Skip the 8-byte header
                byte[] magic = new byte[8];
                dis.readFully(magic);
                // Now the count
                int count = dis.readInt();
                ids = new int[count];
                for (int i = 0; i < count; i++) {
                    ids[i] = dis.readInt();
                }
                dis.close();
                is.close();
                context = null;
                result = ids;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public int getCount() {
        ids = loadIds();
        return ids == null ? 0 : ids.length;
    }

    /**
     * An empty or unreadable list yields 1 rather than failing, and larger indexes wrap: index 7
     * with 5 ids returns ids[2].
     */
    public int getId(int index) {
        ids = loadIds();
        if (ids == null || ids.length == 0) {
            return 1;
        }

        return ids[index % ids.length];
    }

    /**
     * Makes level random pair swaps, so level 0 keeps the order, and a pair that picks the same
     * slot twice changes nothing. The time seed gives a different order on each call.
     */
    public void shuffle(int level) {
        ids = loadIds();
        if (ids == null || ids.length == 0) {
            return;
        }
        Random rand = new Random(System.currentTimeMillis());
        for (int idx = 0; idx < level; idx++) {
            int first = rand.nextInt(ids.length);
            int second = rand.nextInt(ids.length);

            int temp = ids[first];
            ids[first] = ids[second];
            ids[second] = temp;
        }
    }
}
