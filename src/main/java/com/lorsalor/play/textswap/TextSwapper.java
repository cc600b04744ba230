/*
 * Swaps neighbouring chunks of swapLevel + 1 characters; a tail too short for a full pair stays
 * put. For example, "abcdef" with swapLevel 1 gives "cdabef".
 */
package com.lorsalor.play.textswap;

/**
 * 交换文本
 * 
 */
public class TextSwapper {

    public static String swapChunks(String text, int swapLevel) {
        char[] placeholder = new char[swapLevel + 1];

        char[] rawText = text.toCharArray();
        // newText is the same array as rawText, so the in-place swaps are what gets returned.
        char[] newText = rawText;

        int start = 0;
        while (start + placeholder.length * 2 <= rawText.length) {
            System.arraycopy(rawText, start, placeholder, 0, placeholder.length);

            // Move the latter
            System.arraycopy(rawText, start + placeholder.length, rawText, start, placeholder.length);

            System.arraycopy(placeholder, 0, rawText, start + placeholder.length, placeholder.length);

            start += placeholder.length * 2;
        }

        return new String(newText);
    }
}
