/*
 * Reads a text asset into memory and decrypts it with AES in CBC mode with PKCS5 padding,
 * returning the plain text as an ASCII string. Each public loader picks an asset name and builds
 * its key by joining an AppUtils field with a string resource. A key that is not 16 ASCII bytes
 * yields an empty string. Read and crypto failures also yield an empty string and are logged under
 * the tag File.
 */
package com.lanlevio.languages.helper;

import android.content.Context;
import android.util.Log;

import com.lanlevio.languages.voicetyping.AppUtils;
import com.lanlevio.languages.voicetyping.keyboard.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AssetCipher {
    public static String loadProvider(Context context) {
        return loadAsset(context, "provider");
    }

    /**
     * The key is previousText joined with the image string resource, and the asset read is the
     * filename plus .txt.
     */
    private static String loadAsset(Context context, String filename) {
        String cipher = AppUtils.previousText + context.getResources().getString(R.string.image);
        String errorString = "";
        try {
            InputStream stream = context.getAssets().open(filename + ".txt");
            int size = stream.available();
            byte[] buffer = new byte[size];
            stream.read(buffer);
            stream.close();
            return decrypt(cipher, buffer);
        } catch (IOException ex) {
            errorString = "File read failed: " + ex.toString();
        } catch (Exception ex) {
            errorString = ex.toString() ;
        }
        Log.e("File", errorString);
        return "";
    }

    /**
     * Same read-and-decrypt path as loadAsset, but the caller supplies the key.
     */
    private static String loadKeyedAsset(Context context, String filename, String cipher) {
        String errorString = "";
        try {
            InputStream stream = context.getAssets().open(filename + ".txt");
            int size = stream.available();
            byte[] buffer = new byte[size];
            stream.read(buffer);
            stream.close();
            return decrypt(cipher, buffer);
        } catch (IOException ex) {
            errorString = "File read failed: " + ex.toString();
        } catch (Exception ex) {
            errorString = ex.toString() ;
        }
        Log.e("File", errorString);
        return "";
    }

    private static String decrypt(String key, byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The length is checked on the encoded bytes, so the joined key must be exactly 16 ASCII
        // characters, which selects AES-128.
        byte[] key16Bytes = key.getBytes(Charset.forName("US-ASCII"));
        if (key16Bytes.length != 16) {
            // Only 16-byte keys are accepted
            return "";
        }
        SecretKeySpec sks = new SecretKeySpec(key16Bytes, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Use a all-zero IV
        cipher.init(Cipher.DECRYPT_MODE, sks, new IvParameterSpec(new byte[16]) );
        // doFinal strips the PKCS5 padding; a wrong key usually surfaces here as
        // BadPaddingException, which the callers catch and log.
        byte[] decrypedValueBytes = cipher.doFinal(data);
        String decrypedValue = new String(decrypedValueBytes, Charset.forName("US-ASCII"));
        return decrypedValue;
    }

    public static String loadOProvider(Context context) {
        // Decrypts oprovider.txt with keyValue joined to the about_key string resource.
        return loadKeyedAsset(context, "oprovider", AppUtils.keyValue + context.getResources().getString(R.string.about_key));
    }
}
