/*
 * Masks text by XOR with a byte key that repeats over the value, and splits a key into two Base64
 * parts whose bytes XOR back to it. create runs the whole round trip for logging: it rebuilds the
 * key from freshly generated parts, XORs the value once to hide it and once more to restore it.
 * deleteTeam restores a Base64 masked value from a key string directly.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.ticker;

import android.util.Base64;
import android.util.Log;

public class MatchdayTextHelper {

    /**
     * Logs the hidden form of the given value and the value restored from it.
     */
    public static void create(String value){
        // The parts differ on every call, but XORing them byte by byte gives back the input's
        // bytes, so the rebuilt key does not change.
        String[] parts = generateKeyXorParts("XOR_KEY_PLACEHOLDER");
        String part1 = parts[0];
        String part2 = parts[1];
        byte[] key1 = Base64.decode(part1, 0);
        byte[] key2 = Base64.decode(part2, 0);
        // joining both parts again yields the original key
        byte[] key = new byte[key1.length];
        // Pairs bytes index by index; key1 and key2 have equal length because both come from one
        // generateKeyXorParts call.
        for(int i = 0; i < key2.length; i ++){
            key[i] = (byte) (key1[i] ^ key2[i]);
        }
        Log.d("NMS_LOG", "Part1: " + part1 + " Part2: " + part2);
        byte[] valueBytes = value.getBytes();
        xorValues(valueBytes, key);
        Log.d("NMS_LOG", "hidden: " + Base64.encodeToString(valueBytes, 0));
        // XOR is its own inverse, so applying the same key a second time restores the original
        // bytes.
        xorValues(valueBytes, key);
        Log.d("NMS_LOG", "UNhidden: " + new String(valueBytes));
    }

    /**
     * Splits the input into a random part and the input xored with it, both Base64 encoded.
     */
    public static String[] generateKeyXorParts(String input) {
        String[] parts = new String[2];
        byte[] key1 = new byte[input.length()];
        byte[] key2 = new byte[input.length()];
        byte[] inputBytes = input.getBytes();

        for(int i = 0; i < input.length(); i ++){
            // Math.random lies in [0, 1), so times 256 gives 0 up to just under 256, which the
            // cast turns into one byte.
            key1[i] = (byte)(Math.random() * 256);
            key2[i] = (byte)(key1[i] ^ inputBytes[i]);
        }

        parts[0] = Base64.encodeToString(key1, 0);
        parts[1] = Base64.encodeToString(key2, 0);
        return parts;
    }

    public static int xorValues(byte[] value, byte[] keyBytes){
        int i = 0;
        while (i < value.length) {
            // The key repeats: with a 3-byte key, value index 4 uses key byte 1. An empty key
            // makes the modulo throw ArithmeticException.
            value[i] = (byte) (keyBytes[i % keyBytes.length] ^ value[i]);
            i = i + 1;
        }
        // Returns how many bytes were changed, which is the value's length.
        return i;
    }

    public static String deleteTeam(String ticker, String keyString) {
        byte[] v1 = Base64.decode(ticker, 0);
        byte[] s1 = keyString.getBytes();
        byte[] v2 = new byte[v1.length];
        int i = 0;
        while (i < v1.length) {
            // Same repeating-key XOR as xorValues, but written into a new array, leaving the
            // decoded input untouched.
            v2[i] = (byte) (v1[i] ^ s1[i % s1.length]);
            i = i + 1;
        }
        return new String(v2);
    }
}
